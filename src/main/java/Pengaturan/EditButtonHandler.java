/*
 * Action listener that hands each event, along with the OperatorFrame it was built with, to the
 * static OperatorFrame.onEdit.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditButtonHandler implements ActionListener {
    private final OperatorFrame frame;

    EditButtonHandler(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        OperatorFrame.onEdit(frame, e);
    }
}
