/*
 * Hands each action event it receives directly to the owner's dispatchAction2 method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondListener implements ActionListener {
    private SecondOwner owner;

    SecondListener(SecondOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The event goes through as is, neither copied nor inspected.
        owner.dispatchAction2(event);
    }
}
