/*
 * Enables the option text field only while the option checkbox is checked.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OptionToggleListener implements ActionListener {
    private SettingsDialog outer;

    OptionToggleListener(SettingsDialog outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (outer.optionCheckBox.isSelected()) {
            outer.optionField.setEnabled(true);
            // Focusing the field and selecting all its text lets the user type straight over the
            // old value.
            outer.optionField.requestFocus();
            outer.optionField.selectAll();
        } else {
            outer.optionField.setEnabled(false);
        }
    }
}
