/*
 * Runs setup for an OperatorFrame when its window opens: it loads the operator list first, then
 * attaches the row mouse listener, the key bindings and the Enter key, in that order.
 */
package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogWindowHandler extends WindowAdapter {
    private final OperatorFrame frame;

    DialogWindowHandler(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void windowOpened(WindowEvent e) {
        OperatorFrame.loadOperators();
        OperatorFrame.addRowMouseListener(frame);
        OperatorFrame.installKeyBindings(frame);
        OperatorFrame.bindEnterKey(frame);
    }
}
