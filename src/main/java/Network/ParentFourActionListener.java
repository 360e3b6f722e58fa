/*
 * Routes each action event, with the ParentOne given at construction, to
 * ParentOne.handleSecondaryAction; ParentOneActionListener sends events for the same class to
 * handleAction instead.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ParentFourActionListener implements ActionListener {
	private ParentOne parent;
	
	ParentFourActionListener(ParentOne parent) {
		this.parent = parent;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		ParentOne.handleSecondaryAction(parent, event);
	}
}
