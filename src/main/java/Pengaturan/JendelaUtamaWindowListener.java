/*
 * When the window first opens, runs konfigurasiUI, settingkonfigjam and showOperator on the given
 * JendelaUtama, in that order.
 */
package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class JendelaUtamaWindowListener extends WindowAdapter {

    public final void windowOpened(WindowEvent event) {
        jendela.konfigurasiUI();
        jendela.settingkonfigjam();
        jendela.showOperator();
    }

    /**
     * Closing the window runs no code from this listener, since this override is empty.
     */
    public final void windowClosing(WindowEvent event) {
    }

    JendelaUtamaWindowListener(JendelaUtama jendelautama) {
        this.jendela = jendelautama;
    }

    private JendelaUtama jendela;
}
