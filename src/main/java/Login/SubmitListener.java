package Login;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubmitListener implements ActionListener {

    SubmitListener(Login_2 login_) {
        login = login_;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Forwards the click event; the Enter key path calls this same method with null.
        Login_2.access$200(login, event);
    }

    private Login_2 login;
}
