/*
 * Relays every action event it receives to the control panel's handleAction, so the panel holds
 * all response logic.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ControlPanelActionHandler implements ActionListener {

	private ControlPanel outer;

	ControlPanelActionHandler(ControlPanel outer) {
		this.outer = outer;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		outer.handleAction(e);
	}
}
