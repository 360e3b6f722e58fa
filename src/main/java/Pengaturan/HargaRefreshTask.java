/*
 * Timer task that keeps a DisplayHarga text field selected while focused, counts ticks without a
 * selection in a static counter shared by all instances, and empties the field at 20.
 */
package Pengaturan;

import java.util.TimerTask;

final class HargaRefreshTask extends TimerTask {
	private DisplayHarga harga;

	HargaRefreshTask(DisplayHarga harga) {
		super();
		this.harga = harga;
	}
	@Override
	public final void run() {
		if (harga.textField.isFocusOwner() && !harga.selectionDone)
			harga.textField.selectAll();
		if (!harga.selectionDone)
			DisplayHarga.counter++;
		// Reset every tick, so the counter stops only if selectionDone is set again before the
		// next run.
		harga.selectionDone = false;
		// clear the field after 20 idle ticks
		if (DisplayHarga.counter == 20) {
			harga.textField.setText("");
			DisplayHarga.counter = 0;
		}
		System.out.println("rfh : " + DisplayHarga.counter);
	}
}
