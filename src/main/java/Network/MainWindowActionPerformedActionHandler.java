package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each action event unchanged to the window given at construction.
 */
final class MainWindowActionPerformedActionHandler implements ActionListener {
    private MainWindow outer;

    MainWindowActionPerformedActionHandler(MainWindow outer) {
        this.outer = outer;
    }

    @Override
    final public void actionPerformed(ActionEvent event) {
        outer.actionPerformed(event);
    }
}
