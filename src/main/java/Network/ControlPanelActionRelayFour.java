package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event to ControlPanel.dispatchFour together with the stored panel.
 */
final class ControlPanelActionRelayFour implements ActionListener {

    private ControlPanel controlPanel;

    ControlPanelActionRelayFour(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ControlPanel.dispatchFour(controlPanel, e);
    }
}
