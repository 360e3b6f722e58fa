/*
 * Hands each action event, unchanged, to the main frame's hapusButton2ActionPerformed handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HapusMasterListener implements ActionListener {
	
	private MainFrame	frame;
	
	HapusMasterListener( final MainFrame frame ) {
		this.frame = frame;
	}
	
	@Override
	public final void actionPerformed( final ActionEvent actionevent ) {
		// The event object is passed through as received, so the handler sees the original source.
		this.frame.hapusButton2ActionPerformed(actionevent);
	}
	
}
