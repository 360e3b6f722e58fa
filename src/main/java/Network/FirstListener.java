/*
 * Action listener that hands each event, along with the Dispatcher it was built for, to a static
 * Dispatcher handler.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstListener
implements ActionListener {
    private Dispatcher owner;

    FirstListener(Dispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler is static, so the owner is passed in explicitly.
        Dispatcher.reportFirst(this.owner, event);
    }
}
