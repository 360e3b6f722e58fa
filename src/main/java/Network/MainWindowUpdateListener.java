package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An ActionListener that works like this:
 *
 * actionPerformed(ActionEvent event):
 *     Passes the ActionEvent to mainwindow.updateView(event).
 */
final class MainWindowUpdateListener implements ActionListener {

	private MainWindow mainWindow;

	/**
	 * Creates a MainWindowUpdateListener for the argued MainWindow.
	 */
	MainWindowUpdateListener(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// This listener does no filtering: every event reaches updateView, whatever its source or
		// command string.
		mainWindow.updateView(event);
	}

}
