/*
 * Forwards each mouse click it receives to the settings dialog's handleMouseClick method.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickListener
        extends MouseAdapter
{
    /**
     * Set once by the constructor and not reassigned in this class.
     */
    private SettingsDialog settingsList;

    MouseClickListener(SettingsDialog dialog)
    {
        super();
        settingsList = dialog;
    }

    @Override
    public final void mouseClicked(MouseEvent ev)
    {
    	settingsList.handleMouseClick(ev);
    }
}
