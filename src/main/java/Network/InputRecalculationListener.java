/*
 * Keeps the owner's result field in step with its input field: on each document change it parses
 * the input text to a double, passes it to the static Owner.recalculate, and writes the formatted
 * result back. The recalculation runs only while the input field has focus.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Recomputes the result field whenever the user edits the focused input field.
final class InputRecalculationListener implements DocumentListener {

    /**
     * Supplies both the inputField that is read and the resultField that is written.
     */
    private Owner owner;

    InputRecalculationListener(Owner owner) {

        this.owner = owner;

    }

    @Override
    public final void insertUpdate(DocumentEvent e) {

        // Edits made while the input field lacks focus, such as text set from code, do not trigger
        // a recalculation.
        if (owner.inputField.isFocusOwner()) {
            double value = RupiahFormat.parseAmount(owner.inputField.getText());
            // String.valueOf turns the double into text before formatting, so 1500.0 is passed as
            // "1500.0".
            owner.resultField.setText(RupiahFormat.formatAmount(String.valueOf(
                    Owner.recalculate(owner, value))));
        }

    }

    @Override
    public final void removeUpdate(DocumentEvent e) {

        if (owner.inputField.isFocusOwner()) {
            double value = RupiahFormat.parseAmount(owner.inputField.getText());
            owner.resultField.setText(RupiahFormat.formatAmount(String.valueOf(
                    Owner.recalculate(owner, value))));
        }

    }

    @Override
    public final void changedUpdate(DocumentEvent e) {

        // Attribute changes refresh the result in the same way as inserts and removals.
        if (owner.inputField.isFocusOwner()) {
            double value = RupiahFormat.parseAmount(owner.inputField.getText());
            owner.resultField.setText(RupiahFormat.formatAmount(String.valueOf(
                    Owner.recalculate(owner, value))));
        }

    }

}
