/*
 * Triggers the control panel's refresh on each document event, so the panel recomputes whenever
 * insertions, removals or attribute changes reach the watched text.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class ChangeRefreshListener implements DocumentListener{
	
	private ControlPanel panel;
	
	ChangeRefreshListener(ControlPanel panelRef) {
		 this.panel = panelRef;
	}
	
	@Override
	public final void insertUpdate(DocumentEvent event) {
		this.panel.refresh();
	}

	@Override
	public final void removeUpdate(DocumentEvent event) {
		this.panel.refresh();
	}

	@Override
	public final void changedUpdate(DocumentEvent event) {
		this.panel.refresh();
	}
}
