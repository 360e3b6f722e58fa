package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerFirstActionListener implements ActionListener {
    private Owner owner;

    OwnerFirstActionListener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Hands each event to Owner's static handler with the owner stored at construction.
        Owner.firstAction(owner, event);
    }
}
