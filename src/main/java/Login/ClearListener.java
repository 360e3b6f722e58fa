package Login;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearListener implements ActionListener {

    ClearListener(Login_2 login_) {
        login = login_;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Forwards every clear event unchanged to Login_2.
        Login_2.access$300(login, event);
    }

    private Login_2 login;
}
