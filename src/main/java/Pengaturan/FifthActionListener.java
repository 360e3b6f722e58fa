package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same owner type as FirstActionListener; only the static handler called, doFifth, differs.
 */
final class FifthActionListener implements ActionListener {
    private SettingsDialog owner; 
    FifthActionListener(final SettingsDialog owner)
    {
        this.owner = owner;
    }
    // Passes the event on to the owning frame's handler.
    @Override
    public final void actionPerformed(final ActionEvent event) {
        SettingsDialog.doFifth(this.owner,event);
    }
}
