/*
 * Action listener that passes each event to btndashboardMouseClicked of the MainFrame it was built
 * with; it keeps no other state.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DashboardListener
implements ActionListener {
    private MainFrame frame;

    DashboardListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        this.frame.btndashboardMouseClicked(actionEvent);
    }
}
