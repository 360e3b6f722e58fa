/*
 * Forwards each action event to StatusPanel's static handler with the panel given at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StatusPanelActionListener
implements ActionListener {
	private StatusPanel owner;
	
	StatusPanelActionListener(StatusPanel p) {
		owner = p;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// The static handler receives the owning panel explicitly along with the event.
		StatusPanel.onStatusAction(owner, event);
	}
}
