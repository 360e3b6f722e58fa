package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Second DisplayHarga listener; its events go to saveljjbttn, not palletune.
 */
final class PanelHargaAltActionListener implements ActionListener {

    public final void actionPerformed(ActionEvent event) {
        harga.saveljjbttn(event);
    }

    PanelHargaAltActionListener(DisplayHarga panelharga) {
        this.harga = panelharga;
    }

    private DisplayHarga harga;
}
