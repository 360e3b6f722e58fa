/*
 * Hands each mouse click, with the frame captured at construction, to OperatorFrame's static
 * onTableMouseClicked; other mouse events do nothing.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TableMouseHandler extends MouseAdapter {
    private final OperatorFrame frame;

    TableMouseHandler(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        OperatorFrame.onTableMouseClicked(frame, e);
    }
}
