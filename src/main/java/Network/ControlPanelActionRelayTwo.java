package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ControlPanelActionRelayTwo implements ActionListener {

    private ControlPanel controlPanel;

    /**
     * Keeps the panel so that ControlPanel.dispatchTwo can be called with it on each event.
     */
    ControlPanelActionRelayTwo(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ControlPanel.dispatchTwo(controlPanel, e);
    }
}
