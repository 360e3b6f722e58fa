package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsPanelPrimaryActionListener
        implements ActionListener
{
    private SettingsDialog settingsDialog;

    /**
     * Keeps the panel for forwarding; a null argument fails only later, when an action event
     * fires.
     */
    SettingsPanelPrimaryActionListener(SettingsDialog dialog)
    {
        settingsDialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent ev)
    {
    	settingsDialog.handleFirstAction(ev);
    }
}
