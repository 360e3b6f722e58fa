/*
 * Passes each mouse click to StatusFrame's static showClickCount with the stored frame; other
 * mouse events keep MouseAdapter's empty defaults.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class StatusFrameMouseAdapter
extends MouseAdapter {
    private StatusFrame owner;

    StatusFrameMouseAdapter(StatusFrame owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
        StatusFrame.showClickCount(this.owner, mouseEvent);
    }
}
