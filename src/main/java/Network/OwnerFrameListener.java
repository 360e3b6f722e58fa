package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to showRunCommand on the OwnerFrame it holds.
 */
final class OwnerFrameListener
implements ActionListener {
    private OwnerFrame owner;

    OwnerFrameListener(OwnerFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        OwnerFrame.showRunCommand(this.owner, event);
    }
}
