/*
 * Adapts ActionListener to ComboBoxHandler. Each action event is passed to the static togglePopup
 * method, along with the handler given at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ArrowActionListener
implements ActionListener {
    private ComboBoxHandler owner;

    ArrowActionListener(ComboBoxHandler comboBoxHandler) {
        this.owner = comboBoxHandler;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        ComboBoxHandler.togglePopup(this.owner, actionEvent);
    }
}
