package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>
 * Forwards {@link ActionEvent}s to its parent {@link SettingsDialog}.
 * </p>
 *
 */
final class OptionsActionListener implements ActionListener {

	/**
	 * Our parent {@link SettingsDialog}.
	 */
	private SettingsDialog panel;

	/**
	 * The default constructor; assigns the containing {@link SettingsDialog} to {@link #panel}.
	 * 
	 * @param panel our parent {@link SettingsDialog} object.
	 */
	OptionsActionListener(SettingsDialog panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Every event is forwarded unchanged to SettingsDialog's static handler, with the panel
		// given at construction; no filtering happens here.
		SettingsDialog.access$400(panel, event);
	}

}
