package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards only clicks to MainWindow; other mouse events hit MouseAdapter's empty defaults.
 */
final class MainWindowMouseClickHandler extends MouseAdapter{
	private MainWindow outer;
	
	MainWindowMouseClickHandler(MainWindow outer){
		this.outer = outer;
	}
	
	@Override
	public final void mouseClicked(MouseEvent e) {
		outer.handleMouseClick(e);
	}

}
