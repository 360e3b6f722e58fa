/*
 * Turns action events into calls on MainPanel's static secondary handler for the held panel.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainPanelSecondaryListener
implements ActionListener {
	private MainPanel owner;
	
	MainPanelSecondaryListener(MainPanel p) {
		owner = p;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// The panel is passed explicitly because the handler is static.
		MainPanel.onSecondaryAction(owner, event);
	}
}
