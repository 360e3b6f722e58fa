package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event to ControlPanel.dispatchOne, together with the panel given at
 * construction.
 */
final class ControlPanelActionRelayOne implements ActionListener {

    private ControlPanel controlPanel;

    ControlPanelActionRelayOne(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ControlPanel.dispatchOne(controlPanel, e);
    }
}
