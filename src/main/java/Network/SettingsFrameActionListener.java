package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>
 * Forwards {@link ActionEvent}s to its containing {@link SettingsDialog}.
 * </p>
 *
 */
final class SettingsFrameActionListener implements ActionListener {

	/**
	 * Our containing {@link SettingsDialog}.
	 */
	private SettingsDialog frame;

	/**
	 * The default constructor; saves a pointer to the containing frame.
	 * 
	 * @param frame the {@link SettingsDialog} to which this is attached.
	 */
	SettingsFrameActionListener(SettingsDialog frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Every event goes unchanged to the static handler on SettingsDialog, together with the
		// frame given at construction; nothing is filtered here.
		SettingsDialog.chooseLogoFile(this.frame, event);
	}

}
