package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes every action event to panelkeydport on the DisplayHarga passed in.
 */
final class TampilanHargaActionListener implements ActionListener {

    public final void actionPerformed(ActionEvent event) {
        harga.panelkeydport(event);
    }

    TampilanHargaActionListener(DisplayHarga displayharga) {
        this.harga = displayharga;
    }

    private DisplayHarga harga;

}
