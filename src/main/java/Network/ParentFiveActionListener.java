/*
 * Adapts a ParentFive to ActionListener by passing every action event, with that stored instance,
 * to the static ParentFive.handleAction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ParentFiveActionListener implements ActionListener {
	/**
	 * Set only in the constructor and passed unchanged with each event.
	 */
	private ParentFive parent;
	
	ParentFiveActionListener(ParentFive parent) {
		this.parent = parent;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		ParentFive.handleAction(parent, event);
	}
}
