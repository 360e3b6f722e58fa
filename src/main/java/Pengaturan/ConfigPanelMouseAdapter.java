/*
 * Relays mouse clicks to SettingsDialog.redButtonMouseClick; other mouse events fall to
 * MouseAdapter's empty defaults and are ignored.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ConfigPanelMouseAdapter extends MouseAdapter {
    private SettingsDialog owner;

    ConfigPanelMouseAdapter(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent me) {
        owner.redButtonMouseClick(me);
    }
}
