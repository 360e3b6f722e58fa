package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsWindowHandleSecondActionListener implements ActionListener {
	private SettingsDialog outer;

	SettingsWindowHandleSecondActionListener(SettingsDialog window) {
		outer = window;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Delegates to the window's static handler, passing the stored window instance.
		SettingsDialog.handleSecond(outer, event);
	}
}
