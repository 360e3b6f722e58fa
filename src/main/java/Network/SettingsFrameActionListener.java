package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>
 * Forwards {@link ActionEvent}s to its containing {@link SettingsFrame}.
 * </p>
 *
 */
final class SettingsFrameActionListener implements ActionListener {

	/**
	 * Our containing {@link SettingsFrame}.
	 */
	private SettingsFrame frame;

	/**
	 * The default constructor; saves a pointer to the containing frame.
	 * 
	 * @param frame the {@link SettingsFrame} to which this is attached.
	 */
	SettingsFrameActionListener(SettingsFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Every event goes unchanged to the static handler on SettingsFrame, together with the
		// frame given at construction; nothing is filtered here.
		SettingsFrame.access$200(this.frame, event);
	}

}
