package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An ActionListener that works like this:
 *
 * actionPerformed(ActionEvent event):
 *     Passes the ActionEvent to controlPanel.handleCommand(event);
 */
final class ControlPanelActionListener implements ActionListener {

	private ControlPanel controlPanel;

	/**
	 * The reference is stored as given; a null panel fails only once an action event arrives.
	 */
	ControlPanelActionListener(ControlPanel controlPanel) {
		this.controlPanel = controlPanel;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		controlPanel.handleCommand(event);
	}

};
