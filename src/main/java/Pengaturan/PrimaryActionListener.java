package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event, with its form, to SettingsDialog.access$4600; keeps no other state.
 */
final class PrimaryActionListener
        implements ActionListener
{

    PrimaryActionListener(SettingsDialog newOuter)
    {
        outer = newOuter;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        SettingsDialog.access$4600(outer, event);
    }

    private SettingsDialog outer;
}
