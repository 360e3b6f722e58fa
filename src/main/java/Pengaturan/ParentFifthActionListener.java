package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Holds no logic; every action event goes to Parent.reportAction with owner.
 */
final class ParentFifthActionListener
        implements ActionListener {
    private Parent owner;

    ParentFifthActionListener(Parent owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Parent.reportAction(this.owner, event);
    }
}
