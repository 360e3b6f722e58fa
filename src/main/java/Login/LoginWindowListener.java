/*
 * Prepares the login window when it first opens: sets the icon and session state, starts a
 * LoginWorker tied to the shared status label, then raises the window, focuses the password field
 * and fills in the status and info texts.
 */
package Login;

import Network.IconUtils;
import Network.ReportUtils;
import Network.Session;
import Network.Texts;

import java.awt.Cursor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class LoginWindowListener extends WindowAdapter{
	private Login_2 login; 
	
	LoginWindowListener(Login_2 login) {
		super();
		this.login = login;
	}
	
	public final void windowClosing(WindowEvent event)
    {
    }
	
	public final void windowOpened(WindowEvent event)
    {
        // Only a SecurityException is caught here and shown as an error; any other exception
        // propagates.
        try
        {
			login.setIconImage(new IconUtils().loadIcon("logo64"));
            Session.state = "in";
            LoginWorker worker = new LoginWorker(login);
            // The worker reports its progress to the shared status label
            worker.statusLabel = Login_2.statusLabel;
            // The worker runs alongside the rest of this setup, which follows its start.
            worker.start();
            login.setAlwaysOnTop(true);
            Login_2.passwordField.requestFocus();
            Login_2.statusLabel.setText(Texts.statusText);
            login.infoLabel.setText(Texts.infoText);
            login.afterOpen();
            // Restores the normal pointer.
            login.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        catch(SecurityException e) { ReportUtils.showError(null, "open" + e.toString()); }
    }
}
