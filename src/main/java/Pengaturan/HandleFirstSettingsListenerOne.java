package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays each action event unchanged to the frame's handleFirst, adding no logic of its own.
 */
final class HandleFirstSettingsListenerOne implements ActionListener
{
    // variables
    private SettingsDialog frameReference;

    HandleFirstSettingsListenerOne(SettingsDialog frame)
    {
        frameReference = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        frameReference.handleFirst(event);
    }
}
