package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An ActionListener that works like this:
 *
 * actionPerformed(ActionEvent event):
 *     Passes ActionEvent to settingsDialog.saveSettings(event)
 */
final class SettingsDialogActionListener implements ActionListener {

	private SettingsDialog settingsDialog;

	/**
	 * Creates an ActionLister for the argued SettingsDialog.
	 */
	SettingsDialogActionListener(SettingsDialog settingsDialog) {
		this.settingsDialog = settingsDialog;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Any action event triggers saveSettings, since the event is never inspected, so register
		// this only on controls meant to save.
		settingsDialog.saveSettings(event);
	}

};
