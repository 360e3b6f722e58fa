package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SettingsMouseListener extends MouseAdapter {
    private SettingsDialog outer;

    SettingsMouseListener(SettingsDialog panel) {
        this.outer = panel;
    }

    /**
     * Hands each click, with its event, to the panel's access$8300.
     */
    @Override
    public final void mouseClicked(MouseEvent event) {
        SettingsDialog.access$8300(this.outer, event);
    }
}
