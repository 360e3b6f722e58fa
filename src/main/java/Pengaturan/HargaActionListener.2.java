package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HargaActionListener implements ActionListener {

    private DisplayHarga harga;

    // Konstruktor
    HargaActionListener(DisplayHarga harga) {
        this.harga = harga;
    }

    // Implementasi dari ActionListener
    @Override
    public final void actionPerformed(ActionEvent e) {
        // processAction receives the same DisplayHarga it is called on, along with the event.
        harga.processAction(harga, e);
    }

}
