package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AksiKetiga
        implements ActionListener {
    private PanelPengaturan induk;

    AksiKetiga(PanelPengaturan induk) {
        this.induk = induk;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PanelPengaturan.access$1300(induk,
                event);
    }
}
