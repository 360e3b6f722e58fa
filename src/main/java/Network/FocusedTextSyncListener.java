/*
 * On every document event, the listener parses the whole current source text, converts it through
 * the panel and writes the formatted result into the result field. The three callbacks are
 * identical, so insertions, deletions and attribute changes all recompute from the full text
 * rather than the edited range.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listener which detects changes to the source document and sets corresponding "result" field.
 */
final class FocusedTextSyncListener implements DocumentListener {
    private ControlPanel controlPanel;

    FocusedTextSyncListener(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    @Override
    public final void insertUpdate(DocumentEvent e) {
        // Text set while another component owns focus, such as a programmatic update, does not
        // trigger a recompute.
        if (controlPanel.sourceField.isFocusOwner()) {
            final double variable = RupiahFormat.parseAmount(controlPanel.sourceField.getText());
            // The converted double goes through String.valueOf before formatting, so formatAmount
            // receives text such as "1500.0".
            controlPanel.resultField.setText(RupiahFormat.formatAmount(String.valueOf(controlPanel.convertValue(variable))));
        }
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        if (controlPanel.sourceField.isFocusOwner()) {
            final double f = RupiahFormat.parseAmount(controlPanel.sourceField.getText());

            controlPanel.resultField.setText(RupiahFormat.formatAmount(String.valueOf(controlPanel.convertValue(f))));
        }
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        // Only react to edits made while the user is typing in the source field
        if (controlPanel.sourceField.isFocusOwner()) {
            final double f = RupiahFormat.parseAmount(controlPanel.sourceField.getText());

            controlPanel.resultField.setText(RupiahFormat.formatAmount(String.valueOf(controlPanel.convertValue(f))));
        }
    }
}
