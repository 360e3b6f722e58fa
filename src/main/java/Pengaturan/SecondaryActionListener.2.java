package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondaryActionListener
        implements ActionListener
{
    private SettingsPanel settingsPanel;

    /**
     * Each action event goes unchanged to the panel's second handler; the panel is never
     * reassigned.
     */
    SecondaryActionListener(SettingsPanel settingspanel)
    {
        settingsPanel = settingspanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ev)
    {
    	settingsPanel.handleSecondAction(ev);
    }
}
