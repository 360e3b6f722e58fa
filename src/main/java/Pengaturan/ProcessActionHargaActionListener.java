package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProcessActionHargaActionListener implements ActionListener {

    private DisplayHarga harga;

    // Konstruktor
    ProcessActionHargaActionListener(DisplayHarga harga) {
        this.harga = harga;
    }

    // Implementasi dari ActionListener
    @Override
    public final void actionPerformed(ActionEvent e) {
        // processAction receives the same DisplayHarga it is called on, along with the event.
        harga.processAction(harga, e);
    }

}
