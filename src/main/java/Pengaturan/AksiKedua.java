/*
 * Relays each action event it receives to the SettingsDialog supplied at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AksiKedua
        implements ActionListener {
    private SettingsDialog induk;

    AksiKedua(SettingsDialog induk) {
        this.induk = induk;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The event is passed unchanged, so report sees its original source and command.
        induk.report(
                event);
    }
}
