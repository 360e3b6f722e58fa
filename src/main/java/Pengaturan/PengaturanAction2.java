package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to the panel's jTextField7ActionPerformed handler.
 */
final class PengaturanAction2 implements ActionListener {
private SettingsDialog panel;

PengaturanAction2(SettingsDialog panel){
    this.panel = panel;
}

@Override
public final void actionPerformed(ActionEvent e) {
    panel.jTextField7ActionPerformed(e);
}
}
