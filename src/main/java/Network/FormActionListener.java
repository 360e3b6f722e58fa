/*
 * Passes each action event it receives straight to the owning DataForm's handleAction, keeping
 * action handling in one form method.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormActionListener implements ActionListener {
    private DataForm owner;

    FormActionListener(DataForm owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.handleAction(event);
    }
}
