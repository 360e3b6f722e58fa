/*
 * Forwards mouse clicks and mouse-enter events to the chat panel's handlers; other mouse events
 * keep MouseAdapter's empty defaults.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ChatMouseHandler extends MouseAdapter{
	
	private ChatPanel outer;
	
	ChatMouseHandler(ChatPanel outer){
		this.outer = outer;
	}
	
	@Override
	public final void mouseClicked(MouseEvent e) {
		outer.handleMouseClick(e);
	}
	
	@Override
	public final void mouseEntered(MouseEvent e) {
		outer.handleMouseEnter(e);
	}

}
