package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every event unfiltered; SettingsForm.actionTriggered does all dispatching.
 */
final class ActionTrigger implements ActionListener
{
    private SettingsForm owner;

    ActionTrigger(final SettingsForm owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        this.owner.actionTriggered(e);
    }
}
