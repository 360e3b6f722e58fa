package Pengaturan;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class PendengarHarga
        implements
        ChangeListener {

    PendengarHarga(DisplayHarga harga) {
        this.harga = harga;
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        // Each change event goes to DisplayHarga.applyFontSize along with the stored harga.
        DisplayHarga.applyFontSize(harga, event);
    }

    private DisplayHarga harga;
}
