package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener interno per azioni generiche.
 */
final class ClickForwarder2ActionForwarder implements ActionListener {

    private ClickForwarder2 clickForwarder2;

    /**
     * Every action event goes to the static ClickForwarder2.handleAction along with the forwarder
     * given here.
     */
    ClickForwarder2ActionForwarder(ClickForwarder2 clickForwarder2) {
        this.clickForwarder2 = clickForwarder2;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ClickForwarder2.handleAction(clickForwarder2, e);
    }
}
