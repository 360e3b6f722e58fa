package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelayThree
implements ActionListener {
    private RelayThreeOwner owner;

    ActionRelayThree(RelayThreeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Hands every event, unchanged, to the owner through reportAction; nothing else is kept
        // here.
        RelayThreeOwner.reportAction(this.owner, actionEvent);
    }
}
