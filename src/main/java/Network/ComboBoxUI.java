/*
 * Combo UI that, after the standard install, adds a PopupMouseListener to the popup list;
 * selectClickedItem maps the click point to a row, selects it and hides the popup.
 */
package Network;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicComboBoxUI;

/** Combo look whose popup list selects the clicked item and closes. */
class ComboBoxUI extends BasicComboBoxUI {

    @Override
    public void installUI(JComponent c) {
        super.installUI(c);
        // listBox is created by super.installUI, so the listener can only be added after that
        // call.
        listBox.addMouseListener(new PopupMouseListener(this));
    }

    static void selectClickedItem(ComboBoxUI ui, MouseEvent e) {
        int index = ui.listBox.locationToIndex(e.getPoint());
        // locationToIndex returns -1 for an empty list; the popup closes anyway.
        if (index >= 0) {
            ui.comboBox.setSelectedIndex(index);
        }
        ui.comboBox.setPopupVisible(false);
    }
}
