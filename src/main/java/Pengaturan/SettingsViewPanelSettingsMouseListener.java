package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to SettingsDialog.
 */
final class SettingsViewPanelSettingsMouseListener extends MouseAdapter {
    private SettingsDialog outer;

    SettingsViewPanelSettingsMouseListener(SettingsDialog outer) {
        this.outer = outer;
    }

    /**
     * Only clicks reach the panel; presses, releases, drags and hover events are ignored.
     */
    @Override
    public final void mouseClicked(MouseEvent e) {
        outer.handleMouseClick(e);
    }
}
