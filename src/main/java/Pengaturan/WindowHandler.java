/*
 * Ties a MainFrame's window lifecycle to data loading and the shared Session. Opening loads data,
 * then branches on the frame's mode. Closing overwrites the stored credentials.
 */
package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import Network.Network;
import Network.Session;

final class WindowHandler extends WindowAdapter
{
    private MainFrame frame;

    WindowHandler( final MainFrame frame) 
    {
        this.frame = frame;
    }

    @Override
    public final void windowClosing( final WindowEvent e) 
    {
        System.out.println( "closing window");

        // Session fields are reached through the class, so this change is seen by every reader,
        // not just this frame.
        Session.username = "";
        Session.password = "";
    }

    @Override
    public final void windowOpened( final WindowEvent e) 
    {
        // Loads data for every mode before the mode check, so refresh and resetForm run after the
        // load.
        MainFrame.loadData(this.frame);
        
        // "ubah" means the form was opened to edit existing data
        if(this.frame.mode.equals("ubah"))
        {
            this.frame.refresh();
            MainFrame.resetForm(this.frame);

            return;
        } else
        {
            // Reached only outside edit mode; the label shows whatever text Network.get returns
            // for "operator".
            String result = Network.get("operator");
            this.frame.providerLabel.setText(result);
        
        }
    }
}
