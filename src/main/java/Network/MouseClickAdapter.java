/*
 * Hands each mouse click, with the Hub stored at construction, to the static Hub.handleClick
 * method.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickAdapter extends MouseAdapter {
	private Hub hub;

	MouseClickAdapter(Hub hub) {
		this.hub = hub;
	}

	@Override
	public final void mouseClicked(MouseEvent event) {
		Hub.handleClick(hub, event);
	}
}
