/*
 * Relays each action event to the settings dialog's handleThird method, so the dialog itself holds
 * the handling logic.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListenerThree implements ActionListener
{
    // variables
    private SettingsDialog frameReference;

    SettingsListenerThree(SettingsDialog frame)
    {
        frameReference = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // The event object is passed on unchanged.
        frameReference.handleThird(event);
    }
}
