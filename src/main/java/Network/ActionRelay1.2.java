package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to the host's processEvent2.
 */
final class ActionRelay1 implements ActionListener {
    private ActionHost host;
	
	ActionRelay1(ActionHost host){
		this.host = host;
	}
	
	public final void actionPerformed(ActionEvent e){
		host.processEvent2(e);
	}
}
