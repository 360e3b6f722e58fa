/*
 * Passes each action event, unchanged, to the main frame's hapusLimitButtonSemuaActionPerformed
 * handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HapusSemuaListener implements ActionListener{

	/**
	 * The only state; fixed at construction, so every event goes to the same frame.
	 */
	private MainFrame	frame;

	HapusSemuaListener( final MainFrame frame ) {
		this.frame = frame;
	}
	
	@Override
	public final void actionPerformed( final ActionEvent actionevent ) {
		this.frame.hapusLimitButtonSemuaActionPerformed(actionevent);
	}

}
