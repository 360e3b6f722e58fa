package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event, with its form, to SettingsDialog.report; keeps no other state.
 */
final class SecondaryActionListener
        implements ActionListener
{

    SecondaryActionListener(SettingsDialog newOuter)
    {
        outer = newOuter;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        outer.report(event);
    }

    private SettingsDialog outer;
}
