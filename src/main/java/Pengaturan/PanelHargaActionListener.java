package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends each action event to warnaActionPerformed on the wrapped DisplayHarga.
 */
final class PanelHargaActionListener implements ActionListener {

    public final void actionPerformed(ActionEvent event) {
        harga.warnaActionPerformed(event);
    }

    PanelHargaActionListener(DisplayHarga panelharga) {
        this.harga = panelharga;
    }

    private DisplayHarga harga;
}
