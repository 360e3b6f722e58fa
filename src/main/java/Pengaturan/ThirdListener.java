/*
 * Routes each incoming action event to the owner's dispatchAction3 method without filtering it.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ThirdListener implements ActionListener {
    private SecondOwner owner;

    ThirdListener(SecondOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Any exception from dispatchAction3 propagates to whatever fired the event.
        owner.dispatchAction3(event);
    }
}
