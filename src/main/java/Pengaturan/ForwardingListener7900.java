package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Holds no logic; every action event goes to Parent.access$7900 with owner.
 */
final class ForwardingListener7900
        implements ActionListener {
    private Parent owner;

    ForwardingListener7900(Parent owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Parent.access$7900(this.owner, event);
    }
}
