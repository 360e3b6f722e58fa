package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AksiPertama
        implements ActionListener {
    private FormPengaturan induk;

    AksiPertama(FormPengaturan induk) {
        this.induk = induk;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        FormPengaturan.access$300(induk,
                event);
    }
}
