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
        // Hands every event, unchanged, to the owner through access$900; nothing else is kept
        // here.
        RelayFourOwner.access$900(this.owner, actionEvent);
    }
}
