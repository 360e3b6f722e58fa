package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to the host's processEvent2.
 */
final class ActionHostSecondButtonListener implements ActionListener {
    private ActionHost host;
	
	ActionHostSecondButtonListener(ActionHost host){
		this.host = host;
	}
	
	public final void actionPerformed(ActionEvent e){
		host.processEvent2(e);
	}
}
