/*
 * Routes every action event to the static Panel.showRunCommand, passing the panel stored at
 * construction with the event.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderThree
implements ActionListener {
    private Panel owner;

    ActionForwarderThree(Panel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // The panel is passed in, so each listener serves one panel.
        Panel.showRunCommand(this.owner, actionEvent);
    }
}
