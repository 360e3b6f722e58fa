package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Unlike the other listeners, this one relays to a dialog's handleSecond rather than a frame.
 */
final class HandleSecondSettingsListenerTwo implements ActionListener
{
    // variables
    private SettingsDialog dialogReference;

    HandleSecondSettingsListenerTwo(SettingsDialog dialog)
    {
        dialogReference = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        dialogReference.handleSecond(event);
    }
}
