package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event, with its form, to MainSettingsForm.access$6800; keeps no other state.
 */
final class QuaternaryActionListener
        implements ActionListener
{

    QuaternaryActionListener(MainSettingsForm newOuter)
    {
        outer = newOuter;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        MainSettingsForm.access$6800(outer, event);
    }

    private MainSettingsForm outer;
}
