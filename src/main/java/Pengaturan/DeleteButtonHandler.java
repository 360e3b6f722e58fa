/*
 * Action listener that hands each event, along with the OperatorFrame it was built with, to the
 * static OperatorFrame.onDelete.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeleteButtonHandler implements ActionListener {
    private final OperatorFrame frame;

    DeleteButtonHandler(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        OperatorFrame.onDelete(frame, e);
    }
}
