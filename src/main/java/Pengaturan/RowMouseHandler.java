/*
 * The mouse listener for OperatorFrame's operator table: only a double click acts, and it opens
 * editing through OperatorFrame.performEdit with the frame this handler was built with.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class RowMouseHandler extends MouseAdapter {
    private final OperatorFrame frame;

    RowMouseHandler(OperatorFrame frame) {
        this.frame = frame;
    }

    // A double click edits the clicked operator.
    @Override
    public final void mouseClicked(MouseEvent e) {
        // getClickCount counts rapid successive clicks: the first click of a double arrives with 1
        // and does nothing, and a triple click arrives with 3 and is ignored.
        if (e.getClickCount() == 2) {
            OperatorFrame.performEdit(frame);
        }
    }
}
