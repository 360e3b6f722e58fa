package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Second DisplayHarga listener; its events go to simpanActionPerformed, not warnaActionPerformed.
 */
final class PanelHargaAltActionListener implements ActionListener {

    public final void actionPerformed(ActionEvent event) {
        harga.simpanActionPerformed(event);
    }

    PanelHargaAltActionListener(DisplayHarga panelharga) {
        this.harga = panelharga;
    }

    private DisplayHarga harga;
}
