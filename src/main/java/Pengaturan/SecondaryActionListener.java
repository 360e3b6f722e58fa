package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event, with its form, to SettingsForm.access$400; keeps no other state.
 */
final class SecondaryActionListener
        implements ActionListener
{

    SecondaryActionListener(SettingsForm newOuter)
    {
        outer = newOuter;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        SettingsForm.access$400(outer, event);
    }

    private SettingsForm outer;
}
