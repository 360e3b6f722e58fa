/*
 * Routes each action event, together with the ParentTwo given at construction, to the static
 * ParentTwo.handleAction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ParentTwoActionListener implements ActionListener {
	/**
	 * Set only in the constructor and passed unchanged with each event.
	 */
	private ParentTwo parent;
	
	ParentTwoActionListener(ParentTwo parent) {
		this.parent = parent;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		ParentTwo.handleAction(parent, event);
	}
}
