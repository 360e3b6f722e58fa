/*
 * Swing action listener that forwards every action event unchanged to the host it was built with.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler implements ActionListener {
	private ActionHost owner;
	
	ActionHandler(final ActionHost host) {
		owner = host;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent event) {
		owner.onActionPerformed(event);
	}
}
