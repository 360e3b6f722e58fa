package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same owner type as ThirdActionListener; only the static handler called, doSecond, differs.
 */
final class SettingsDialogSecondActionListener implements ActionListener {
    private SettingsDialog owner;
    SettingsDialogSecondActionListener(final SettingsDialog owner)
    {
        this.owner = owner;
    }
    // Passes the event on to the owning dialog's handler.
    @Override
    public final void actionPerformed(final ActionEvent event) {
        SettingsDialog.doSecond(this.owner,event);
    }
}
