package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionOwnerSecondActionListener implements ActionListener {
    private ButtonOwner owner;

    ActionOwnerSecondActionListener(ButtonOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Passes the stored owner explicitly because the handler is static on ButtonOwner.
        ButtonOwner.secondAction(owner, event);
    }
}
