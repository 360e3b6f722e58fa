/*
 * Sends every action event it receives to the MainForm it was built with, by calling that form's
 * onActionPerformed.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FifthClickForwarder
implements ActionListener {
    private MainForm outer;

    FifthClickForwarder(MainForm form) {
        this.outer = form;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        this.outer.onActionPerformed(actionEvent);
    }
}
