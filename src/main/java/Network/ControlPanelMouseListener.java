package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A MouseListener that works like this:
 *
 * mouseClicked(MouseEvent event)
 *    Passes the MouseEvent to controlPanel.handleClick(event)
 */
final class ControlPanelMouseListener extends MouseAdapter {

	private ControlPanel controlPanel;

	/**
	 * Creates a MouseListener for the argued ControlPanel.
	 */
	ControlPanelMouseListener(ControlPanel controlPanel) {
		super();

		this.controlPanel = controlPanel;
	}

	/**
	 * Only clicks are forwarded; presses, releases, drags and moves fall to MouseAdapter's empty
	 * defaults and are ignored.
	 */
	@Override
	public final void mouseClicked(MouseEvent event) {
		controlPanel.handleClick(event);
	}

}
