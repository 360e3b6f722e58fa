package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes every action event to panelkeydport on the TampilanHarga passed in.
 */
final class TampilanHargaActionListener implements ActionListener {

    public final void actionPerformed(ActionEvent event) {
        harga.panelkeydport(event);
    }

    TampilanHargaActionListener(TampilanHarga displayharga) {
        this.harga = displayharga;
    }

    private TampilanHarga harga;

}
