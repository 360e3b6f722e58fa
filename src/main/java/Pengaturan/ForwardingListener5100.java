package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Holds no logic; every action event goes to Parent.access$5100 with owner.
 */
final class ForwardingListener5100
        implements ActionListener {
    private Parent owner;

    ForwardingListener5100(Parent owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Parent.access$5100(this.owner, event);
    }
}
