/*
 * Forwards each action event it receives, unchanged, to SettingsDialog.report on the dialog passed
 * to its constructor.
 */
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
        // Same target type and handler as AksiPengaturanSatu.
        form.report(event);
    }

    /**
     * Assigned only in the constructor.
     */
    private SettingsDialog form;
}
