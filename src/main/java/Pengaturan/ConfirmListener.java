/*
 * Forwards each action event to the static MainFrame.handleConfirm, passing the frame captured at
 * construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmListener implements ActionListener 
{
    private MainFrame frame;

    ConfirmListener( final MainFrame frame) 
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed( final ActionEvent e) 
    {
        MainFrame.handleConfirm(this.frame, e);
    }
}
