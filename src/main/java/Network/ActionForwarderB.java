/*
 * Passes each received ActionEvent unchanged to the Dispatcher supplied at construction by calling
 * its handleCommand.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderB implements ActionListener {

    private Dispatcher owner;

    ActionForwarderB(Dispatcher d) {
        owner = d;
    }

    final public void actionPerformed(ActionEvent e) {
        owner.handleCommand(e);
    }

}
