/*
 * Forwards every Swing action event it receives, unchanged, to the onAction method of the
 * MainWindow given at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstActionListener implements ActionListener {
    private MainWindow target;

    FirstActionListener(MainWindow target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.target.onAction(e);
    }
}
