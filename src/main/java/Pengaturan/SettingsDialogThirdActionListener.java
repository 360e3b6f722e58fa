package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsDialogThirdActionListener
        implements ActionListener
{

    @Override
    public final void actionPerformed(ActionEvent ev)
    {
    	settingsDialog.handleThirdAction(ev);
    }

    /**
     * Unlike the sibling listeners, this targets the dialog, not a panel; set once in the
     * constructor.
     */
    private SettingsDialog settingsDialog;

    SettingsDialogThirdActionListener(SettingsDialog dialog)
    {
        settingsDialog = dialog;
    }
}
