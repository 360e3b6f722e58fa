package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.WindowConstants;

final class DeleteFrameWindowListener extends WindowAdapter {

	private FormHapus frame;

	DeleteFrameWindowListener( final FormHapus frame ) {
		this.frame = frame;
	}

	@Override
	public final void windowOpened(final WindowEvent windowevent) {
	}

	@Override
	public final void windowClosing(final WindowEvent windowevent) {
		// the window must stay open while a delete is running
		if (this.frame.berjalan) {
			Network.ReportUtils
					.showMessage(
							null,
							"tidak dapat menutup jendala \nselama proses hapus berlangsung");
			// It stays set, so later closes succeed only through the dispose below.
			this.frame.dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		} else
			this.frame.dialog.dispose();
	}

}
