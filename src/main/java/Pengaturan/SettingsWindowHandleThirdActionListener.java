package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsWindowHandleThirdActionListener implements ActionListener {
	private SettingsDialog outer;

	SettingsWindowHandleThirdActionListener(SettingsDialog window) {
		outer = window;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Same pattern: the static handler receives the window this listener holds.
		SettingsDialog.handleThird(outer, e);
	}
}
