/*
 * Counterpart of OuterTwoActionListener, which calls AccessBan; this one hands each action event,
 * unchanged, to the owner's banAccount.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/************************************************************************************************************
 * Forwards action events to OuterTwo.banAccount
 ************************************************************************************************************/
final class OuterTwoActionListenerAlt implements ActionListener {
	
	/**
	 * Set once by the constructor; if null, every event throws NullPointerException.
	 */
	private OuterTwo owner;
	
	OuterTwoActionListenerAlt(OuterTwo owner){
		this.owner = owner;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		owner.banAccount(e);
	}
}
