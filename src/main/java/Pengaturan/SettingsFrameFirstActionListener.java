package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The handler is static, so this listener supplies the frame it was built with.
 */
final class SettingsFrameFirstActionListener implements ActionListener {
    private SettingsDialog owner;
    SettingsFrameFirstActionListener(final SettingsDialog owner)
    {
        this.owner = owner;
    }
    // Passes the event on to the owning frame's handler.
    @Override
    public final void actionPerformed(final ActionEvent event) {
        SettingsDialog.doFirst(this.owner,event);
    }
}
