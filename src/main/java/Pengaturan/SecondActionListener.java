/*
 * Routes AWT action events to ActionHandler's static performAction, holding the ActionHandler
 * supplied at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondActionListener
implements ActionListener {
    private ActionHandler owner;

    SecondActionListener(ActionHandler actionHandler) {
        this.owner = actionHandler;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Passes the stored owner first, then the event, unchanged, on each action.
        ActionHandler.performAction(this.owner, actionEvent);
    }
}
