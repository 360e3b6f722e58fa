package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action event goes unchanged to owner's jToggleButton1ActionPerformed handler.
 */
final class ConnectToggleListener implements ActionListener {
    private Network owner;

    ConnectToggleListener(Network owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.jToggleButton1ActionPerformed(event);
    }
}
