/*
 * Frame with an editable combo; an EditorActionListener on the combo's editor leads to
 * reportTypedText, which shows the editor's current item in the status label.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Host: Enter in the editable combo's editor reports the typed text. */
class ComboBoxEditorHolder extends JFrame {
    final JComboBox<String> comboBox = new JComboBox<>(new String[]{"Satu", "Dua", "Tiga"});
    final JLabel statusLabel = new JLabel(" ");

    ComboBoxEditorHolder() {
        super("ComboBoxEditorHolder");
        setLayout(new FlowLayout());
        // Makes the editor the visible input, so Enter typed there fires the editor's action
        // listeners.
        comboBox.setEditable(true);
        comboBox.getEditor().addActionListener(new EditorActionListener(this));
        add(comboBox); add(statusLabel);
    }

    static void reportTypedText(ComboBoxEditorHolder owner, ActionEvent e) {
        // getItem returns the editor's text, so a value missing from the list, such as "Empat",
        // appears exactly as typed.
        owner.statusLabel.setText("Diketik: " + owner.comboBox.getEditor().getItem());
    }
}
