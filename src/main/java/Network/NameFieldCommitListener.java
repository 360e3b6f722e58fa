/*
 * Commits the panel's name text on each document event, but only while nameField holds focus, so
 * changes made with focus elsewhere are not committed.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class NameFieldCommitListener implements DocumentListener {

    private ControlPanel panel;

    NameFieldCommitListener(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void insertUpdate(DocumentEvent e) {
        // Insertions, removals and attribute changes all run this same read-then-commit step.
        if (panel.nameField.isFocusOwner())
            panel.commitText(panel.readText());
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        if (panel.nameField.isFocusOwner())
            panel.commitText(panel.readText());
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        if (panel.nameField.isFocusOwner())
            panel.commitText(panel.readText());
    }

}
