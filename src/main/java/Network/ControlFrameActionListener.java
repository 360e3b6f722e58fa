/*
 * Passes each action event, unchanged, to ControlFrame's static reportCommand, along with the
 * ControlFrame stored at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ControlFrameActionListener
implements ActionListener {
    private ControlFrame owner;

    ControlFrameActionListener(ControlFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        ControlFrame.reportCommand(this.owner, actionEvent);
    }
}
