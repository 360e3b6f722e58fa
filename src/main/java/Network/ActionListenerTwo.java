/*
 * Forwards each action event, together with the Client given at construction, to Client's static
 * dispatchCommand handler.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionListenerTwo implements ActionListener {
	private Client owner;

	ActionListenerTwo(Client owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		Client.dispatchCommand(owner, event);
	}
}
