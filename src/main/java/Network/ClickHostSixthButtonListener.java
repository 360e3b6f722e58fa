package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to the host's processEvent6.
 */
final class ClickHostSixthButtonListener implements ActionListener {
    private ClickHost host;
    
    ClickHostSixthButtonListener(ClickHost host){
        this.host = host;
	}
	
	public final void actionPerformed(ActionEvent e){
        host.processEvent6(e);
	}
}
