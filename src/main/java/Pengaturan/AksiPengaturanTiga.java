package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AksiPengaturanTiga
        implements
        ActionListener {

    AksiPengaturanTiga(PanelPengaturan form) {
        this.form = form;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Same target type as AksiPengaturanSatu, but the event goes to access$400.
        PanelPengaturan.access$400(form, event);
    }

    private PanelPengaturan form;
}
