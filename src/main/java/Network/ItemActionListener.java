/*
 * Forwards every action event to ComboBoxController's static showSelectedItem method, passing
 * along the controller supplied when this listener was created.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ItemActionListener
implements ActionListener {
    private ComboBoxController owner;

    ItemActionListener(ComboBoxController comboBoxController) {
        this.owner = comboBoxController;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        ComboBoxController.showSelectedItem(this.owner, actionEvent);
    }
}
