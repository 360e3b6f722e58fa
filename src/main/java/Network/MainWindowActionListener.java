package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An ActionLister that works like this:
 *
 * actionPerformed(ActionEvent event):
 *     Passes the ActionEvent to mainWindow.handleAction(event)
 */
final class MainWindowActionListener implements ActionListener {

	private MainWindow mainWindow;

	/**
	 * No null check is made, so a null window throws NullPointerException only when an event
	 * fires.
	 */
	MainWindowActionListener(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		mainWindow.handleAction(event);
	}

};
