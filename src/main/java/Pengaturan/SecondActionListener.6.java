package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondActionListener implements ActionListener {
	private SettingsWindow outer;

	SecondActionListener(SettingsWindow window) {
		outer = window;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Delegates to the window's static handler, passing the stored window instance.
		SettingsWindow.handleSecond(outer, event);
	}
}
