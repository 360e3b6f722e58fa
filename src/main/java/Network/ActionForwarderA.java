/*
 * Passes each received ActionEvent unchanged to the Controller supplied at construction by calling
 * its handleAction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderA implements ActionListener {

    private Controller owner;

    ActionForwarderA(Controller c) {
        owner = c;
    }

    final public void actionPerformed(ActionEvent e) {
        owner.handleAction(e);
    }

}
