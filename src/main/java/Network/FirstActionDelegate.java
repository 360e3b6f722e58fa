/*
 * Forwards each action event, with the panel it was built for, to ControlPanel's static
 * first-action handler.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstActionDelegate implements ActionListener {
    private ControlPanel controlPanel;

    FirstActionDelegate(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ControlPanel.runFirstAction(controlPanel, e);
    }
}
