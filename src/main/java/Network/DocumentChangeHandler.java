/*
 * Refreshes the editor panel's labels whenever the input field's document changes, and each of the
 * three listener callbacks runs the same steps. The status label is rewritten only while the input
 * field holds focus, but the hint is reset to the default source and its label refreshed on every
 * change.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Handles document changes in the input field and updates UI accordingly.
 */
final class DocumentChangeHandler implements DocumentListener {

    /**
     * The panel that each callback reads from and updates; it is set once, at construction.
     */
    private EditorPanel panel;

    DocumentChangeHandler(EditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        if (panel.inputField.isFocusOwner()) {
            panel.statusLabel.setText(
                    ReportUtils.wrap("" + EditorPanel.formatStatus(panel)));
        }
        // This runs before hintLabel is set, so readStatus reflects the panel's state after this
        // call.
        EditorPanel.formatHint(panel, HintSource.DEFAULT_HINT);
        panel.hintLabel.setText(
                ReportUtils.wrap("" + panel.readStatus()));
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        if (panel.inputField.isFocusOwner()) {
            panel.statusLabel.setText(
                    ReportUtils.wrap("" + EditorPanel.formatStatus(panel)));
        }
        EditorPanel.formatHint(panel, HintSource.DEFAULT_HINT);
        panel.hintLabel.setText(
                ReportUtils.wrap("" + panel.readStatus()));
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        if (panel.inputField.isFocusOwner()) {
            panel.statusLabel.setText(
                    ReportUtils.wrap("" + EditorPanel.formatStatus(panel)));
        }
        EditorPanel.formatHint(panel, HintSource.DEFAULT_HINT);
        panel.hintLabel.setText(
                ReportUtils.wrap("" + panel.readStatus()));
    }

}
