/*
 * Forwards every action event it receives to hargaActionPerformed on the DisplayHarga given at
 * construction, which does the actual handling.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HargaActionListener implements ActionListener {

    HargaActionListener(DisplayHarga displayHarga) {
        this.harga = displayHarga;
    }

    public final void actionPerformed(ActionEvent event) {
        harga.hargaActionPerformed(event);
    }

    private DisplayHarga harga;
}
