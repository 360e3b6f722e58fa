/*
 * Treats every insert, removal or attribute change in a watched document alike: while the input
 * field has focus, its text is read, formatted as an amount and written back through the panel;
 * the status label is then refreshed from the panel's current status.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Keeps the panel's value and status label in step with edits made in its text fields.
final class FocusSyncListener implements DocumentListener {

    private ControlPanel controlPanel;

    FocusSyncListener(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }
    
    @Override
    public final void insertUpdate(DocumentEvent e) {
        if (controlPanel.inputField.isFocusOwner() || controlPanel.otherField.isFocusOwner()) {
            // The outer test admits either field, so this branch runs only when the input field
            // holds focus; edits in the other field skip reformatting.
            if (!controlPanel.otherField.isFocusOwner())
                ControlPanel.applyText(controlPanel, RupiahFormat.formatAmount(ControlPanel.readText(controlPanel)+""));
        }
        // Runs on every event, even when neither field has focus.
        controlPanel.statusLabel.setText(ReportUtils.wrap(controlPanel.currentStatus()));
    }

    /**
     * Same steps as insertUpdate, so a deletion is handled like typing.
     */
    @Override
    public final void removeUpdate(DocumentEvent e) {
        if (controlPanel.inputField.isFocusOwner() || controlPanel.otherField.isFocusOwner()) {
            if (!controlPanel.otherField.isFocusOwner())
                ControlPanel.applyText(controlPanel, RupiahFormat.formatAmount(ControlPanel.readText(controlPanel)+""));
        }
        controlPanel.statusLabel.setText(ReportUtils.wrap(controlPanel.currentStatus()));
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        if (controlPanel.inputField.isFocusOwner() || controlPanel.otherField.isFocusOwner()) {
            if (!controlPanel.otherField.isFocusOwner())
                ControlPanel.applyText(controlPanel, RupiahFormat.formatAmount(ControlPanel.readText(controlPanel)+""));
        }
        controlPanel.statusLabel.setText(ReportUtils.wrap(controlPanel.currentStatus()));
    }
    
}
