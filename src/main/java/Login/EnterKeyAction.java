/*
 * Swing action that forwards to submit on the Login_2 form passed in.
 */
package Login;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class EnterKeyAction extends AbstractAction {

    public EnterKeyAction(Login_2 login, String s) {
        super(s);
        this.login = login;
        // Key bindings report this value as the event command, so only an action named ENTER can
        // submit.
        putValue(ACTION_COMMAND_KEY, s);
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Enter only submits while the submit control is enabled
        if(event.getActionCommand().equals("ENTER") && login.submitButton.isEnabled()) {
            login.submit();
        }
    }

    private Login_2 login;
}
