package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstActionListener implements ActionListener {
	private SettingsWindow outer;

	FirstActionListener(SettingsWindow window) {
		outer = window;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Forwards to a static handler, passing the window this listener was built with.
		SettingsWindow.handleFirst(outer, event);
	}
}
