/*
 * Routes mouse clicks to a static MainPanel handler, passing along the panel given at
 * construction.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MainPanelMouseListener
extends MouseAdapter {
	private MainPanel owner;
	
	MainPanelMouseListener(MainPanel p) {
		owner = p;
	}
	
	/**
	 * Only clicks are handled; other mouse events keep MouseAdapter's empty defaults.
	 */
	@Override
	public final void mouseClicked(MouseEvent event) {
		MainPanel.onMouseClickAlt(owner, event);
	}
}
