package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsWindowHandleFirstActionListener implements ActionListener {
	private SettingsDialog outer;

	SettingsWindowHandleFirstActionListener(SettingsDialog window) {
		outer = window;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Forwards to a static handler, passing the window this listener was built with.
		SettingsDialog.handleFirst(outer, event);
	}
}
