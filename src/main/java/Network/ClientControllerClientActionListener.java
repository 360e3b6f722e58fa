package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to the controller's createListActionPerformed, whatever
 * component fired it.
 */
final class ClientControllerClientActionListener implements ActionListener {

    private ClientController controller;

    ClientControllerClientActionListener(ClientController controller) {
        this.controller = controller;
    }

    @Override
    public final void actionPerformed(final ActionEvent event) {
        this.controller.createListActionPerformed(event);
    } // End of actionPerformed method
} // End of ClientActionListener
