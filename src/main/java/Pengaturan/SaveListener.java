/*
 * Forwards each action event to the static MainFrame.handleSave, passing the frame captured at
 * construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveListener implements ActionListener
{
    private MainFrame frame;

    SaveListener( final MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed( final ActionEvent e) 
    {
        MainFrame.handleSave(this.frame, e);
    }
}
