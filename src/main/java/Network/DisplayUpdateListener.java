/*
 * Forwards edits in the panel's input field: on every document event while the input holds focus,
 * it reads the panel's value and passes it as text to updateText.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DisplayUpdateListener implements DocumentListener {

    private ControlPanel panel;

    DisplayUpdateListener(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void insertUpdate(DocumentEvent e) {
        if (panel.input.isFocusOwner()) {
            // A zero reading is sent as "0"; any other value is read again and turned into text by
            // string concatenation.
            panel.updateText(
                    panel.readValue() == 0.0 ? "0" : panel.readValue() + ""
            );
        }
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        if (panel.input.isFocusOwner()) {
            panel.updateText(
                    panel.readValue() == 0.0 ? "0" : panel.readValue() + ""
            );
        }
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        if (panel.input.isFocusOwner()) {
            panel.updateText(
                    panel.readValue() == 0.0 ? "0" : panel.readValue() + ""
            );
        }
    }

}
