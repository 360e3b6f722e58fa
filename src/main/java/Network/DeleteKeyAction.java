/*
 * Sends the key binding's event to ComboCategoryPanel.onDeleteAction, the same handler
 * DeleteButtonListener calls, so the key and the button delete alike.
 */
package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Delete in the table deletes the selected name. */
final class DeleteKeyAction extends AbstractAction {
    private final ComboCategoryPanel panel;

    DeleteKeyAction(ComboCategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ComboCategoryPanel.onDeleteAction(panel, e);
    }
}
