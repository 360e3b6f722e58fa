package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>
 * Closes its parent {@link SettingsDialog} on any {@link ActionEvent}.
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
		// Every event closes the dialog given at construction; no filtering happens here.
		panel.dispose();
	}

}
