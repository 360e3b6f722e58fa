/*
 * Relays each action event unchanged to the dialog's jTextField8ActionPerformed handler; a null
 * panel fails only once an event arrives.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PengaturanAction3 implements ActionListener {
private SettingsDialog panel;

PengaturanAction3(SettingsDialog panel){
    this.panel = panel;
}

@Override
public final void actionPerformed(ActionEvent e) {
    panel.jTextField8ActionPerformed(e);
}
}
