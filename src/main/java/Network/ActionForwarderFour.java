/*
 * Hands every action event it receives to the static Workspace.reportAction, paired with the
 * workspace supplied at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderFour
implements ActionListener {
    private Workspace owner;

    ActionForwarderFour(Workspace workspace) {
        this.owner = workspace;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // The owner goes first, so reportAction knows which workspace the event belongs to.
        Workspace.reportAction(this.owner, actionEvent);
    }
}
