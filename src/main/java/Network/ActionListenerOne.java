/*
 * Forwards each AWT action event to Client's static dispatchAction, passing along the Client
 * instance stored at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionListenerOne implements ActionListener {
	private Client owner;

	ActionListenerOne(Client owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		Client.dispatchAction(owner, event);
	}
}
