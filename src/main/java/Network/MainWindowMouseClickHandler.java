package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards clicks and presses to MainWindow; other mouse events hit MouseAdapter's empty defaults.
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

	// the pop-up trigger is the press on some systems, the release on others
	@Override
	public final void mousePressed(MouseEvent e) {
		outer.handlePopup(e);
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		outer.handlePopup(e);
	}

}
