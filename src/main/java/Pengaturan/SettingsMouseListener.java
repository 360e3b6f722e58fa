package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SettingsMouseListener extends MouseAdapter {
    private SettingsDialog outer;

    SettingsMouseListener(SettingsDialog panel) {
        this.outer = panel;
    }

    /**
     * Hands each click, with its event, to the panel's clicked method.
     */
    @Override
    public final void mouseClicked(MouseEvent event) {
        this.outer.clicked(event);
    }
}
