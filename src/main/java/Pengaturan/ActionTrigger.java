/*
 * Adapts a SettingsDialog to ActionListener, so any Swing component can deliver action events to
 * that dialog.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every event unfiltered; SettingsDialog.actionTriggered does all dispatching.
 */
final class ActionTrigger implements ActionListener
{
    private SettingsDialog owner;

    ActionTrigger(final SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        // The owner is fixed at construction; a null owner fails here on the first event.
        this.owner.actionTriggered(e);
    }
}
