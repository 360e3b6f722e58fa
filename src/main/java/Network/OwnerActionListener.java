/*
 * Turns each action event into a static Owner.handleAction call that receives the owner captured
 * at construction together with the event.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerActionListener implements ActionListener {
    private Owner owner;

    OwnerActionListener(final Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent event) {
        Owner.handleAction(this.owner, event);
    }
}
