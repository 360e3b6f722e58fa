/*
 * Relays each action event, as received, to the owner's dispatchAction method, keeping no state
 * besides the owner.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstListener implements ActionListener {
    private SecondOwner owner;

    FirstListener(SecondOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Nothing here filters or alters the event first.
        owner.dispatchAction(event);
    }
}
