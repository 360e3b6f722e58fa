package Login;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubmitListener implements ActionListener {

    SubmitListener(Login_2 login) {
        this.login = login;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The Enter key (EnterKeyAction) submits through the same method.
        login.submit();
    }

    private Login_2 login;
}
