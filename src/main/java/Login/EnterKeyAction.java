package Login;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class EnterKeyAction extends AbstractAction {

    public EnterKeyAction(Login_2 login_, String s) {
        super(s);
        login = login_;
        // Key bindings report this value as the action command, so only the name "ENTER" can
        // submit.
        putValue("ActionCommandKey", s);
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        String s;
        // Enter only submits while the submit control is enabled
        if((s = event.getActionCommand()).equals("ENTER") && login.submitButton.isEnabled()) {
            // Passes null instead of the key event.
            Login_2.access$200(login, null);
        }
    }

    private Login_2 login;
}
