/*
 * Relays each action event, unchanged, to the main frame's hapusButtonActionPerformed handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HapusDataListener implements ActionListener{
	
	/**
	 * Set only by the constructor; a null frame fails at the first event.
	 */
	private MainFrame frame;
	
	HapusDataListener( final MainFrame frame ) {
		this.frame = frame;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent actionevent) {
		this.frame.hapusButtonActionPerformed(actionevent);
	}
	
}
