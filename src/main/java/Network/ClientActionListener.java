/*
 * Routes each AWT action event to the static Client.handleAction, together with the Client given
 * at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClientActionListener implements ActionListener {
	private Client owner;

	ClientActionListener(Client owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		Client.handleAction(owner, event);
	}
}
