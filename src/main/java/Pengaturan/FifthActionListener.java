package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same owner type as FirstActionListener; only the static handler called, doFifth, differs.
 */
final class FifthActionListener implements ActionListener {
    private SettingsFrame owner; 
    FifthActionListener(final SettingsFrame owner)
    {
        this.owner = owner;
    }
    // Passes the event on to the owning frame's handler.
    @Override
    public final void actionPerformed(final ActionEvent event) {
        SettingsFrame.doFifth(this.owner,event);
    }
}
