/*
 * Passes the File menu's Login item to MainFrame.mainfileloginMouseClicked, which opens a new
 * login window; it holds only the frame it was built with.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LoginMenuListener
implements ActionListener {
    private MainFrame frame;

    LoginMenuListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        this.frame.mainfileloginMouseClicked(actionEvent);
    }
}
