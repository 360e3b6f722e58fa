package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsWindowHandleSecondActionListener implements ActionListener {
	private SettingsWindow outer;

	SettingsWindowHandleSecondActionListener(SettingsWindow window) {
		outer = window;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Delegates to the window's static handler, passing the stored window instance.
		SettingsWindow.handleSecond(outer, event);
	}
}
