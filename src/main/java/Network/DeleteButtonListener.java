/*
 * Passes the button event, along with the panel given at construction, to
 * ComboCategoryPanel.onDeleteAction, the handler DeleteKeyAction also uses.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Delete button: deletes the selected name. */
final class DeleteButtonListener implements ActionListener {
    private final ComboCategoryPanel panel;

    DeleteButtonListener(ComboCategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ComboCategoryPanel.onDeleteAction(panel, e);
    }
}
