package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes each action event to ControlPanel.dispatchThree together with the stored panel.
 */
final class ControlPanelActionRelayThree implements ActionListener {

    private ControlPanel controlPanel;

    ControlPanelActionRelayThree(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ControlPanel.dispatchThree(controlPanel, e);
    }
}
