/*
 * Forwards each add-button event to the panel's static onAddAction, passing the stored panel along
 * with the event.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Add button: adds the typed name. */
final class AddButtonListener implements ActionListener {
    private final ComboCategoryPanel panel;

    AddButtonListener(ComboCategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ComboCategoryPanel.onAddAction(panel, e);
    }
}
