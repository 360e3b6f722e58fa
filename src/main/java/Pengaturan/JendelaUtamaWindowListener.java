package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class JendelaUtamaWindowListener extends WindowAdapter {

    /**
     * Fires only on first display; runs the three setup calls in this order.
     */
    public final void windowOpened(WindowEvent event) {
        harga.konfigurasiUI();
        harga.settingkonfigjam();
        harga.ripkeypat();
    }

    public final void windowClosing(WindowEvent event) {
    }

    JendelaUtamaWindowListener(JendelaUtama jendelautama) {
        this.harga = jendelautama;
    }

    private JendelaUtama harga;
}
