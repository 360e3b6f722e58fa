package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsWindowThirdActionListener implements ActionListener {

	private SettingsDialog window;
	
	/**
	 * Constructor to create instance of this class.
	 * @param window SettingsDialog that handles the events received by this listener.
	 */
	SettingsWindowThirdActionListener(SettingsDialog window) {
		this.window = window;
		
		return;
	}
	
	/**
	 * Called on the thread that fires the event, usually the AWT event thread, so the window
	 * handler runs there too.
	 */
	@Override
	public final void actionPerformed(ActionEvent ae) {
		/**
		 * Delegate the handling task to class SettingsDialog.
		 */
		window.handleThirdAction(ae);
		
		return;
	}

}
