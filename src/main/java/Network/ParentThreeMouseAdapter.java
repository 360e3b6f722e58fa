/*
 * Overrides only mouseClicked from MouseAdapter, so each click goes with the stored ParentThree to
 * ParentThree.handleMouseClick while other mouse events do nothing.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ParentThreeMouseAdapter extends MouseAdapter {
	private ParentThree parent;
	
	ParentThreeMouseAdapter(ParentThree parent) {
		this.parent = parent;
	}
	
	@Override
	public final void mouseClicked(MouseEvent event) {
		ParentThree.handleMouseClick(parent, event);
	}
}
