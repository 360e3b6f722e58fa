/*
 * Passes every action event, together with the MainWindow captured at construction, to the static
 * MainWindow.reportAction, which takes the window as an explicit argument.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainWindowFirstActionListener
implements ActionListener {
    private MainWindow outer;

    MainWindowFirstActionListener(MainWindow outer) {
        this.outer = outer;
    }

    // Forwards the event to the window's handler
    @Override
    public final void actionPerformed(ActionEvent event) {
        MainWindow.reportAction(this.outer, event);
    }
}
