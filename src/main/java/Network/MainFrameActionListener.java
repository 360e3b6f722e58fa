/*
 * Passes each action event, unchanged, to MainFrame's static refreshTabs, along with the MainFrame
 * stored at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameActionListener
implements ActionListener {
    private MainFrame owner;

    MainFrameActionListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        MainFrame.refreshTabs(this.owner, actionEvent);
    }
}
