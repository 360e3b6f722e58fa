/*
 * Forwards each action event, along with the Relay given at construction, to the static
 * Relay.relayAction method.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RelayActionListener implements ActionListener {
	private Relay owner;

	RelayActionListener(Relay owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent event)  {
		Relay.relayAction(owner, event);
	}
}
