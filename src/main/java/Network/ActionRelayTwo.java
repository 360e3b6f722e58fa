package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelayTwo
implements ActionListener {
    private RelayTwoOwner owner;

    ActionRelayTwo(RelayTwoOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Hands every event, unchanged, to the owner through showRunCommand; nothing else is kept
        // here.
        RelayTwoOwner.showRunCommand(this.owner, actionEvent);
    }
}
