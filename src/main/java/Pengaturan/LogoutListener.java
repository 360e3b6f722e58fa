/*
 * Passes a Logout click to MainFrame.btnlogoutMouseClicked, which clears the session, disposes
 * every frame and opens the login window.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LogoutListener
implements ActionListener {
    private MainFrame frame;

    LogoutListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        this.frame.btnlogoutMouseClicked(actionEvent);
    }
}
