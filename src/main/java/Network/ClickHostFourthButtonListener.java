/*
 * Forwards each action event it receives to processEvent4 on the host given at construction,
 * keeping no other state.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClickHostFourthButtonListener implements ActionListener {
    private ClickHost host;
    
    ClickHostFourthButtonListener(ClickHost host){
        this.host = host;
	}
	
	public final void actionPerformed(ActionEvent e){
        host.processEvent4(e);
	}
}
