package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AksiPengaturanDua
        implements
        ActionListener {

    AksiPengaturanDua(SettingsDialog form) {
        this.form = form;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Forwards each action event to SettingsDialog.report for the form given at
        // construction.
        form.report(event);
    }

    private SettingsDialog form;
}
