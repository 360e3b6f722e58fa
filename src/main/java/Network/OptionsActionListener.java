package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>
 * Forwards {@link ActionEvent}s to its parent {@link OptionsPanel}.
 * </p>
 *
 */
final class OptionsActionListener implements ActionListener {

	/**
	 * Our parent {@link OptionsPanel}.
	 */
	private OptionsPanel panel;

	/**
	 * The default constructor; assigns the containing {@link OptionsPanel} to {@link #panel}.
	 * 
	 * @param panel our parent {@link OptionsPanel} object.
	 */
	OptionsActionListener(OptionsPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Every event is forwarded unchanged to OptionsPanel's static handler, with the panel
		// given at construction; no filtering happens here.
		OptionsPanel.access$400(panel, event);
	}

}
