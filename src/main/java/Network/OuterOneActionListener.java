/*
 * Adapts the AWT ActionListener callback to an OuterOne, handing each event object through
 * unchanged so the handling logic stays in the owner.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/************************************************************************************************************
 * Forwards action events to OuterOne.banAccount
 ************************************************************************************************************/
final class OuterOneActionListener implements ActionListener {
	
	private OuterOne owner;
	
	OuterOneActionListener(OuterOne owner){
		this.owner = owner;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		// A null owner makes this throw NullPointerException.
		owner.banAccount(e);
	}
}
