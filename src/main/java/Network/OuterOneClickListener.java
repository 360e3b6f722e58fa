/*
 * Adapts AWT mouse events to an OuterOne; as a MouseAdapter, only clicks are forwarded, while
 * presses, releases, enters and exits fall to the adapter's empty defaults.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/************************************************************************************************************
 * Forwards mouse clicks to the owning OuterOne
 ************************************************************************************************************/
final class OuterOneClickListener extends MouseAdapter{ 
	private OuterOne owner;
	
	OuterOneClickListener(OuterOne owner){
		this.owner = owner;
	}
	
	 @Override
	 public final void mouseClicked(MouseEvent e){
		owner.access(e);
	}
}
