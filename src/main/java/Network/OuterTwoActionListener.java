/*
 * Adapts the AWT action callback to an OuterTwo; OuterTwoActionListenerAlt wraps the same owner
 * type but calls banAccount, so which handler runs depends on which listener a component
 * registers.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/************************************************************************************************************
 * Forwards action events to OuterTwo.AccessBan
 ************************************************************************************************************/
final class OuterTwoActionListener implements ActionListener {

	private OuterTwo owner;
	
	OuterTwoActionListener(OuterTwo owner){
		this.owner = owner;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		owner.AccessBan(e);
	}
	
}
