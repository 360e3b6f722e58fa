package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Holds no logic; every action event goes to Parent.access$4800 with owner.
 */
final class ForwardingListener4800
        implements ActionListener {
    private Parent owner;

    ForwardingListener4800(Parent owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Parent.access$4800(this.owner, event);
    }
}
