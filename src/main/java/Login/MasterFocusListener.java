package Login;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

// Clears the "Master" placeholder on focus and puts it back when the field is left empty.
final class MasterFocusListener implements FocusListener {
	private Login_2 login; 
	
	MasterFocusListener(Login_2 login) {
		this.login = login;
	}
	
	public final void focusGained(FocusEvent event) {
		// Exact match only; any other typed text is kept.
		if(login.userField.getText().equals("Master")) {
			login.userField.setText("");
		}
	}

	public final void focusLost(FocusEvent event) {
		// Only a truly empty field restores the placeholder.
		if(login.userField.getText().equals("")) {
			login.userField.setText("Master");
		}
	}
	
	
}
