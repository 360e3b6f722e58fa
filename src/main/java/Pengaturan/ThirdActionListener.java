/*
 * Routes AWT action events to CommandHandler's static runCommand, holding the CommandHandler
 * supplied at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ThirdActionListener
implements ActionListener {
    private CommandHandler owner;

    ThirdActionListener(CommandHandler commandHandler) {
        this.owner = commandHandler;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // Passes the stored owner first, then the event, unchanged, on each action.
        CommandHandler.runCommand(this.owner, actionEvent);
    }
}
