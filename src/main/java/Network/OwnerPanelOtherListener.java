package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same owner type and handler as OwnerPanelListener, for the panel's first button.
 */
final class OwnerPanelOtherListener
implements ActionListener {
    private OwnerPanel owner;

    OwnerPanelOtherListener(OwnerPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        OwnerPanel.reportAction(this.owner, event);
    }
}
