package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action event goes unchanged to SettingsDialog.report with the stored form.
 */
final class AksiPengaturanSatu
        implements
        ActionListener {

    AksiPengaturanSatu(SettingsDialog form) {
        this.form = form;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        form.report(event);
    }

    private SettingsDialog form;
}
