/*
 * Routes each AWT action event to the static Host.handleAction, together with the Host given at
 * construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HostActionListener implements ActionListener {
	private Host owner;

	HostActionListener(Host owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		Host.handleAction(owner, event);
	}
}
