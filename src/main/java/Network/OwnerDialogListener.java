package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to reportAction on the OwnerDialog it holds.
 */
final class OwnerDialogListener
implements ActionListener {
    private OwnerDialog owner;

    OwnerDialogListener(OwnerDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        OwnerDialog.reportAction(this.owner, event);
    }
}
