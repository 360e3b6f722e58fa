/*
 * Passes each mouse press, with the Server stored at construction, to static Server.handlePress;
 * MouseAdapter's empty defaults ignore other events.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MousePressAdapter extends MouseAdapter {
	private Server owner;

	MousePressAdapter(Server owner) {
		this.owner = owner;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		Server.handlePress(owner, event);
	}
}
