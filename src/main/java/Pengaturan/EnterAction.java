/*
 * Swing action that calls OperatorFrame.performEdit for the frame given at construction each time
 * it fires; the event is not passed on.
 */
package Pengaturan;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class EnterAction extends AbstractAction {
    private final OperatorFrame frame;

    EnterAction(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        OperatorFrame.performEdit(frame);
    }
}
