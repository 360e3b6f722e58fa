package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends each action event to palletune on the wrapped DisplayHarga.
 */
final class PanelHargaActionListener implements ActionListener {

    public final void actionPerformed(ActionEvent event) {
        harga.palletune(event);
    }

    PanelHargaActionListener(DisplayHarga panelharga) {
        this.harga = panelharga;
    }

    private DisplayHarga harga;
}
