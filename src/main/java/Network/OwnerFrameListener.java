package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to access$2300 on the OwnerFrame it holds.
 */
final class OwnerFrameListener
implements ActionListener {
    private OwnerFrame owner;

    OwnerFrameListener(OwnerFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        OwnerFrame.access$2300(this.owner, event);
    }
}
