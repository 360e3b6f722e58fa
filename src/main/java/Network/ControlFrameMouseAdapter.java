/*
 * Passes each mouse click to ControlFrame's static reportClick with the stored frame; other mouse
 * events keep MouseAdapter's empty defaults.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ControlFrameMouseAdapter
extends MouseAdapter {
    private ControlFrame owner;

    ControlFrameMouseAdapter(ControlFrame owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
        ControlFrame.reportClick(this.owner, mouseEvent);
    }
}
