package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes every action event to tampilanActionPerformed on the DisplayHarga passed in.
 */
final class TampilanHargaActionListener implements ActionListener {

    public final void actionPerformed(ActionEvent event) {
        harga.tampilanActionPerformed(event);
    }

    TampilanHargaActionListener(DisplayHarga displayharga) {
        this.harga = displayharga;
    }

    private DisplayHarga harga;

}
