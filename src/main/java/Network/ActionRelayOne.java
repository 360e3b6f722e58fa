package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionRelayOne
implements ActionListener {
    private RelayOneOwner owner;

    ActionRelayOne(RelayOneOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Hands every event, unchanged, to the owner through showRunCommand; nothing else is kept
        // here.
        RelayOneOwner.showRunCommand(this.owner, actionEvent);
    }
}
