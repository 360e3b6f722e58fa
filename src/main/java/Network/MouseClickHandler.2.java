package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards only clicks to MainWindow; other mouse events hit MouseAdapter's empty defaults.
 */
final class MouseClickHandler extends MouseAdapter{
	private MainWindow outer;
	
	MouseClickHandler(MainWindow outer){
		this.outer = outer;
	}
	
	@Override
	public final void mouseClicked(MouseEvent e) {
		outer.handleMouseClick(e);
	}

}
