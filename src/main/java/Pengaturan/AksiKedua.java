package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AksiKedua
        implements ActionListener {
    private DialogPengaturan induk;

    AksiKedua(DialogPengaturan induk) {
        this.induk = induk;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        DialogPengaturan.access$500(induk,
                event);
    }
}
