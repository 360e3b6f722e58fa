/*
 * Relays each action event, unchanged, to the jComboBox1ActionPerformed handler of the settings
 * dialog given at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PengaturanAction1 implements ActionListener {
private SettingsDialog panel;

PengaturanAction1(SettingsDialog panel){
    this.panel = panel;
}

@Override
public final void actionPerformed(ActionEvent e) {
    panel.jComboBox1ActionPerformed(e);
}
}
