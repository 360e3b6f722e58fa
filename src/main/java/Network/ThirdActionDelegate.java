/*
 * Forwards each action event, with the panel it was built for, to ControlPanel's static
 * third-action handler.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ThirdActionDelegate implements ActionListener {
    private ControlPanel controlPanel;

    ThirdActionDelegate(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        ControlPanel.runThirdAction(controlPanel, e);
    }
}
