/*
 * Swing action that toggles ListOwner's pending state, which sits in a static collection shared by
 * every ListOwner.
 */
package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ToggleAction
extends AbstractAction {
    private ListOwner owner;

    ToggleAction(ListOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // A non-empty pending collection takes the dropPending branch and returns early, so only
        // an empty one reaches markPending.
        if (ListOwner.pending.size() > 0) {
            ListOwner.dropPending(this.owner);
            return;
        }
        ListOwner.markPending(this.owner);
    }
}
