/*
 * Two document listeners watch the field's document. formatStatus turns the text length into a
 * label, so "abc" gives "3 karakter". formatHint stores the hint only while the field is empty,
 * and readStatus returns what was stored.
 */
package Network;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** Input field with a status label (its length) and a hint label (shown while empty), updated as the user types. */
class EditorPanel extends JPanel {
    final JTextField inputField = new JTextField(15);
    final JLabel statusLabel = new JLabel(" "), hintLabel = new JLabel(" ");
    String hint = "";

    EditorPanel() {
        inputField.getDocument().addDocumentListener(new DocumentChangeHandler(this));
        inputField.getDocument().addDocumentListener(new FocusAwareDocumentListener(this));
        add(inputField); add(statusLabel); add(hintLabel);
    }

    static String formatStatus(EditorPanel panel) {
        return panel.inputField.getText().length() + " karakter";
    }

    static void formatHint(EditorPanel panel, String hint) {
        // A non-empty field stores "", so readStatus then returns an empty hint.
        panel.hint = panel.inputField.getText().isEmpty() ? hint : "";
    }

    String readStatus() {
        return hint;
    }

    static void onDocumentEdited(EditorPanel panel) {
        // Each call replaces the border with a new titled border; nothing ever puts the earlier
        // border back.
        panel.setBorder(BorderFactory.createTitledBorder("Diubah"));
    }
}
