package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AksiPengaturanTiga
        implements
        ActionListener {

    AksiPengaturanTiga(SettingsDialog form) {
        this.form = form;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Same target type as AksiPengaturanSatu, but the event goes to access$400.
        SettingsDialog.access$400(form, event);
    }

    private SettingsDialog form;
}
