package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to jTextField5ActionPerformed on the panel given at construction.
 */
final class PengaturanAction5 implements ActionListener {
private PanelPengaturan panel;

PengaturanAction5(PanelPengaturan panel){
    this.panel = panel;
}

@Override
public final void actionPerformed(ActionEvent e) {
    panel.jTextField5ActionPerformed(e);
}
}
