package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to reportAction on the OwnerPanel it holds.
 */
final class OwnerPanelListener
implements ActionListener {
    private OwnerPanel owner;

    OwnerPanelListener(OwnerPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        OwnerPanel.reportAction(this.owner, event);
    }
}
