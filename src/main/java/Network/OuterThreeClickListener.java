/*
 * Adapts AWT mouse events to an OuterThree; only clicks pass through, because the other callbacks
 * keep MouseAdapter's empty bodies.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/************************************************************************************************************
 * Forwards mouse clicks to OuterThree.accessPromote
 ************************************************************************************************************/

final class OuterThreeClickListener extends MouseAdapter{ 
	private OuterThree owner;
	
	OuterThreeClickListener(OuterThree owner){
		this.owner = owner;
	}
	
	 @Override
	 public final void mouseClicked(MouseEvent e){
		// The event goes through unchanged, source and click count included.
		owner.accessPromote(e);
	}
}
