/*
 * Passes each action event straight to the jTextField9ActionPerformed handler of the settings
 * dialog held since construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PengaturanAction4 implements ActionListener {
private SettingsDialog panel;

PengaturanAction4(SettingsDialog panel){
    this.panel = panel;
}

@Override
public final void actionPerformed(ActionEvent e) {
    panel.jTextField9ActionPerformed(e);
}
}
