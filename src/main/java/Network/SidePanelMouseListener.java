/*
 * Routes mouse clicks to a static SidePanel handler, passing along the stored panel.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SidePanelMouseListener
extends MouseAdapter {
	private SidePanel owner;
	
	SidePanelMouseListener(SidePanel p) {
		owner = p;
	}
	
	/**
	 * Other mouse events fall through to MouseAdapter's empty defaults and are ignored.
	 */
	@Override
	public final void mouseClicked(MouseEvent event) {
		SidePanel.onMouseClick(owner, event);
	}
}
