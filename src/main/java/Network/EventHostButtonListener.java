package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to the host's processEvent4.
 */
final class EventHostButtonListener implements ActionListener {
    private EventHost host;
	
	EventHostButtonListener(EventHost host){
		this.host = host;
	}
	
	public final void actionPerformed(ActionEvent e){
		host.processEvent4(e);
	}
}
