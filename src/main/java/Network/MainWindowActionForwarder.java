package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainWindowActionForwarder implements ActionListener {
    private MainWindow outer;

    MainWindowActionForwarder(MainWindow outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Every action event goes to the static MainWindow handler, paired with the window given
        // here.
        MainWindow.handleAction(outer, event);
    }
}
