/*
 * Routes AWT action events to MainFrame's static handleClick, keeping the MainFrame given at
 * construction as the owner.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstActionListener
implements ActionListener {
    private MainFrame owner;

    FirstActionListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // The owner is passed explicitly because handleClick is called through the class.
        MainFrame.handleClick(this.owner, actionEvent);
    }
}
