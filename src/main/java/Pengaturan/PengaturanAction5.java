/*
 * Hands every action event, untouched, to the bound settings dialog's jTextField5ActionPerformed
 * handler, keeping the handler reachable from listener registration.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PengaturanAction5 implements ActionListener {
private SettingsDialog panel;

PengaturanAction5(SettingsDialog panel){
    this.panel = panel;
}

@Override
public final void actionPerformed(ActionEvent e) {
    panel.jTextField5ActionPerformed(e);
}
}
