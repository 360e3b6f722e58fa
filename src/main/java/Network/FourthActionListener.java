/*
 * Forwards every action event to the static ButtonOwner.fourthAction, along with the owner stored
 * at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FourthActionListener implements ActionListener {
    private ButtonOwner owner;

    FourthActionListener(ButtonOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        ButtonOwner.fourthAction(owner, event);
    }
}
