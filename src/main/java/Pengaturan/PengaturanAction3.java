package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PengaturanAction3 implements ActionListener {
private FramePengaturan panel;

/**
 * The frame is not null-checked; a null fails only when fired.
 */
PengaturanAction3(FramePengaturan panel){
    this.panel = panel;
}

@Override
public final void actionPerformed(ActionEvent e) {
    panel.jTextField8ActionPerformed(e);
}
}
