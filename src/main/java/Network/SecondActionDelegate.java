/*
 * Forwards each action event, with the panel it was built for, to ControlPanel's static
 * second-action handler.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondActionDelegate implements ActionListener {
    private ControlPanel controlPanel;

    SecondActionDelegate(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ControlPanel.runSecondAction(controlPanel, e);
    }
}
