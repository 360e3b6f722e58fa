/*
 * Passes every received action event straight to the owner's dispatchAction4, adding no logic of
 * its own.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FourthListener implements ActionListener {
    private SecondOwner owner;

    /**
     * Only this constructor assigns owner, so it stays fixed.
     */
    FourthListener(SecondOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.dispatchAction4(event);
    }
}
