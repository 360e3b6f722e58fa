/*
 * Builds the rename form with a text field prefilled with the node's name, two document listeners
 * built with this panel, and an OK button. OK ends in NetworkDialog.applyNameAndClose, which
 * renames only when the checkbox is ticked and then disposes the dialog. refresh enables OK only
 * when the trimmed text is not empty.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** The node-name form of NetworkDialog: the label previews the typed name, typing ticks "Ganti nama", OK applies. */
class NetworkPanel extends JPanel {

    final NetworkDialog dialog;
    final JTextField field = new JTextField(15);
    final JLabel label = new JLabel();
    final JCheckBox checkBox = new JCheckBox("Ganti nama");
    final JButton okButton = new JButton("OK");

    NetworkPanel(NetworkDialog dialog, String name) {
        super(new BorderLayout(5, 5));
        this.dialog = dialog;
        field.setText(name);
        field.getDocument().addDocumentListener(new TextChangeSyncListener(this));
        field.getDocument().addDocumentListener(new TextChangeRefreshListener(this));
        okButton.addActionListener(new NetworkPanelOkListener(this));
        JPanel south = new JPanel();
        south.add(checkBox);
        south.add(okButton);
        add(field, BorderLayout.NORTH);
        add(label, BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);
    }

    String currentText() {
        // Trimming turns " N5 " into "N5", and blank input into an empty name, which rename
        // rejects.
        return field.getText().trim();
    }

    int textLength() {
        return currentText().length();
    }

    /** OK only with a name to give. */
    void refresh() {
        okButton.setEnabled(textLength() > 0);
    }

    static void applyNameAndClose(NetworkPanel panel, ActionEvent e) {
        // The action event is not used; null goes to the dialog method.
        NetworkDialog.applyNameAndClose(panel.dialog, null);
    }
}
