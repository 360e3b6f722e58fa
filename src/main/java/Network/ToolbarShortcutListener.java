package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 
 * Forwards {@link ActionEvent}s to its parent {@link MainFrame}.
 *
 */
final class ToolbarShortcutListener implements ActionListener {

	/**
	 * A pointer to our parent {@link MainFrame}.
	 */
	private MainFrame frame;

	/**
	 * The default constructor; assigns the containing {@link MainFrame} to <code>frame</code>.
	 * 
	 * @param frame our parent {@link MainFrame} object.
	 */
	ToolbarShortcutListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// The event is passed on unchanged and unfiltered, so every source this listener is
		// registered on reaches the frame's handler.
		MainFrame.clickShortcutMenuItem(this.frame, event);
	}

}
