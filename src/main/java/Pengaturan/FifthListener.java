/*
 * Forwards every AWT action event it receives, unchanged, to the owner's dispatchAction5 method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FifthListener implements ActionListener {
    private SecondOwner owner;

    FifthListener(SecondOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // A null owner makes this throw NullPointerException.
        owner.dispatchAction5(event);
    }
}
