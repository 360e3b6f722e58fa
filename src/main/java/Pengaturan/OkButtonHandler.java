/*
 * Routes an OK click to OperatorFrame.onOk, with the frame it was built with and the event; it
 * keeps no other state.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OkButtonHandler implements ActionListener {
    private final OperatorFrame frame;

    OkButtonHandler(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        OperatorFrame.onOk(frame, e);
    }
}
