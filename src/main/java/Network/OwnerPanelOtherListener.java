package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same owner type as OwnerPanelListener, but routes events to showFirstButtonRun instead.
 */
final class OwnerPanelOtherListener
implements ActionListener {
    private OwnerPanel owner;

    OwnerPanelOtherListener(OwnerPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        OwnerPanel.showFirstButtonRun(this.owner, event);
    }
}
