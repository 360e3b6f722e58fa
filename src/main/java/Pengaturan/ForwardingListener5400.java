package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Holds no logic; every action event goes to Parent.access$5400 with owner.
 */
final class ForwardingListener5400
        implements ActionListener {
    private Parent owner;

    ForwardingListener5400(Parent owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Parent.access$5400(this.owner, event);
    }
}
