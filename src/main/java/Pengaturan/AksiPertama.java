/*
 * Forwards each action event to the SettingsDialog given to its constructor.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AksiPertama
        implements ActionListener {
    private SettingsDialog induk;

    AksiPertama(SettingsDialog induk) {
        this.induk = induk;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The event itself goes to report, so its source and command are available there.
        induk.report(
                event);
    }
}
