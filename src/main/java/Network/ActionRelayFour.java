package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelayFour
implements ActionListener {
    private RelayFourOwner owner;

    ActionRelayFour(RelayFourOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Hands every event, unchanged, to the owner through reportAction; nothing else is kept
        // here.
        RelayFourOwner.reportAction(this.owner, actionEvent);
    }
}
