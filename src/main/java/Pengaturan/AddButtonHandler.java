/*
 * Action listener that hands each event, together with the OperatorFrame given at construction, to
 * the static OperatorFrame.onAdd.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddButtonHandler implements ActionListener {
    private final OperatorFrame frame;

    AddButtonHandler(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        OperatorFrame.onAdd(frame, e);
    }
}
