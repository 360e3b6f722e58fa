/*
 * Forwards each action event to clear on the Login_2 form passed in at construction.
 */
package Login;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearListener implements ActionListener {

    ClearListener(Login_2 login) {
        this.login = login;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        login.clear();
    }

    private Login_2 login;
}
