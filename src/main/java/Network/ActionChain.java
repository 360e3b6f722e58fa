/*
 * Passes the controller's source and current value to ChainDispatcher on each action, then updates
 * the controller.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionChain implements ActionListener {
    private ChainController controller;

    ActionChain(ChainController controller) {
        this.controller = controller;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        ChainDispatcher.dispatch(controller.source,
                controller.getValue());
        // Update runs after dispatch, so the value sent is the one read before updating.
        controller.update();
    }
}
