/*
 * Turns action events into calls on MainPanel's static primary handler for the held panel.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainPanelPrimaryListener
implements ActionListener {
	private MainPanel owner;
	
	MainPanelPrimaryListener(MainPanel p) {
		owner = p;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// The handler is static, so the panel it acts on is passed explicitly.
		MainPanel.onPrimaryAction(owner, event);
	}
}
