/*
 * Relays each action event unchanged to MainFrame.menuItemActionPerformed, the same delegation the
 * settings dialog listeners use.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameActionListener implements ActionListener {
    private MainFrame owner;
    
    MainFrameActionListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        owner.menuItemActionPerformed(ae);
    }
}
