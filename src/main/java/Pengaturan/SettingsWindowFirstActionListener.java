package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsWindowFirstActionListener implements ActionListener {

	/**
	 * Assigned only in the constructor and never checked, so a null window fails at the first
	 * action event, not here.
	 */
	private SettingsDialog window;

	/**
	 * Constructor to create instance of this class.
	 * 
	 * @param window SettingsDialog that handles the events received by this
	 *               listener.
	 */
	SettingsWindowFirstActionListener(SettingsDialog window) {
		this.window = window;

		return;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		/**
		 * Delegate the handling task to class SettingsDialog.
		 */
		window.handleFirstAction(ae);

		return;
	}

}
