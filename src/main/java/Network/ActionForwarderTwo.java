/*
 * Passes every action event, together with the workspace it was built with, to the static
 * Workspace.reportAction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderTwo
implements ActionListener {
    private Workspace owner;

    ActionForwarderTwo(Workspace workspace) {
        this.owner = workspace;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // The owner argument identifies which workspace receives the event.
        Workspace.reportAction(this.owner, actionEvent);
    }
}
