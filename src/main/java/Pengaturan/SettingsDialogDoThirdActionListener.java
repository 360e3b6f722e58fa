package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The owner is stored without a null check, so a null reaches doThird unchanged.
 */
final class SettingsDialogDoThirdActionListener implements ActionListener {
    private SettingsDialog owner;
    SettingsDialogDoThirdActionListener(final SettingsDialog owner)
    {
        this.owner = owner;
    }
    // Passes the event on to the owning dialog's handler.
    @Override
    public final void actionPerformed(final ActionEvent event) {
        SettingsDialog.doThird(this.owner,event);
    }
}
