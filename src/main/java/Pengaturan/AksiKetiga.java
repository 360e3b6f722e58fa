/*
 * Hands every action event on to the owning SettingsDialog for reporting.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AksiKetiga
        implements ActionListener {
    private SettingsDialog induk;

    AksiKetiga(SettingsDialog induk) {
        this.induk = induk;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // No filtering happens here; report decides what the event means.
        induk.report(
                event);
    }
}
