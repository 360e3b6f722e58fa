/*
 * Relays each mouse release to the static MouseOwner.onMouseReleased with the stored owner; other
 * mouse events fall through to MouseAdapter's empty defaults.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseReleaseListener extends MouseAdapter {
    private MouseOwner owner;

    MouseReleaseListener(MouseOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent event) {
        MouseOwner.onMouseReleased(owner, event);
    }
}
