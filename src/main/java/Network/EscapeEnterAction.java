/*
 * Swing action bound to the ESC and ENTER commands for a ControlPanel; ESC disposes the panel's
 * frame, while ENTER works in two steps on the input field.
 */
package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class EscapeEnterAction extends AbstractAction {

    private ControlPanel controlPanel;

    public EscapeEnterAction(ControlPanel controlPanel, String s) {
        super(s);
        this.controlPanel = controlPanel;
        putValue(ACTION_COMMAND_KEY, s);
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        String action = e.getActionCommand();

        if (action.equals("ESC"))
            controlPanel.frame.dispose();

        if (action.equals("ENTER")) {
            // Enter pressed away from the field only focuses it and selects its text; Enter
            // pressed inside it commits.
            if (!controlPanel.inputField.isFocusOwner()) {
                controlPanel.inputField.requestFocus();
                controlPanel.inputField.selectAll();
            } else
                ControlPanel.commit(controlPanel, null);
        }
    }
}
