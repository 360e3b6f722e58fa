/*
 * Passes each action event straight to the main window's handleAction, keeping no state besides
 * that window reference.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainWindowActionHandler implements ActionListener {
	private MainWindow outer;

	MainWindowActionHandler(MainWindow outer) {
		this.outer = outer;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		outer.handleAction(e);
	}
}
