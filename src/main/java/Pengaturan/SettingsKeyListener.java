/*
 * Sends each key press to the same handleAction method the action listeners call; KeyAdapter's
 * empty defaults ignore key releases and typed keys.
 */
package Pengaturan;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key presses to SettingsDialog.
 */
final class SettingsKeyListener extends KeyAdapter {
    private SettingsDialog outer;

    SettingsKeyListener(SettingsDialog outer) {
        this.outer = outer;
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        outer.handleAction(e);
    }
}
