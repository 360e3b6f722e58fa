package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every event goes to the panel captured at construction; nothing here reassigns it.
 */
final class SettingsPanelDoFourthActionListener implements ActionListener {
    private SettingsDialog owner;
    
    SettingsPanelDoFourthActionListener(final SettingsDialog owner)
    {
        this.owner = owner;
    }
    // Passes the event on to the owning panel's handler.
    @Override
    public final void actionPerformed(final ActionEvent event) {
        SettingsDialog.doFourth(this.owner,event);
    }
}
