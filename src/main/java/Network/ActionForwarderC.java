/*
 * Passes each received ActionEvent unchanged to the Router supplied at construction by calling its
 * handlePanelAction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderC implements ActionListener {

    private Router owner;

    ActionForwarderC(Router r) {
        owner = r;
    }

    final public void actionPerformed(ActionEvent e) {
        owner.handlePanelAction(e);
    }
}
