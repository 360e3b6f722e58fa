package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to FormPengaturan, not PanelPengaturan, via jTextField7ActionPerformed.
 */
final class PengaturanAction2 implements ActionListener {
private FormPengaturan panel;

PengaturanAction2(FormPengaturan panel){
    this.panel = panel;
}

@Override
public final void actionPerformed(ActionEvent e) {
    panel.jTextField7ActionPerformed(e);
}
}
