package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FourthActionListener
        implements ActionListener
{
    private SettingsPanel settingsPanel;

    /**
     * Events pass straight to the panel's fourth handler; a null panel fails on first event.
     */
    FourthActionListener(SettingsPanel settingspanel)
    {
        settingsPanel = settingspanel;
    }

    @Override
    public final void actionPerformed(ActionEvent ev)
    {
    	settingsPanel.handleFourthAction(ev);
    }
}
