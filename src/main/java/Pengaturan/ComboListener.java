/*
 * Each time the combo box fires an action, reads its selected item as text and passes it to
 * ModePanel together with the panel given at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboListener implements ActionListener {

    private ModePanel panel;

    ComboListener(ModePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        String selected = panel.comboBox.getSelectedItem().toString();
        ModePanel.applySelection(panel, selected);
    }
}
