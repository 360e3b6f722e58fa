package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Holds no logic; every action event goes to Parent.access$2600 with owner.
 */
final class ForwardingListener2600
        implements ActionListener {
    private Parent owner;

    ForwardingListener2600(Parent owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Parent.access$2600(this.owner, event);
    }
}
