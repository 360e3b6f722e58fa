/*
 * Routes each action event, with the ParentOne given at construction, to the static
 * ParentOne.handleAction, so the handling itself stays inside ParentOne.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ParentOneActionListener implements ActionListener {
	private ParentOne parent;
	
	ParentOneActionListener(ParentOne parent) {
		this.parent = parent;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		ParentOne.handleAction(parent, event);
	}
}
