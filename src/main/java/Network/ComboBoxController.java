/*
 * Frame whose combo box is wired to an ItemActionListener; the static showSelectedItem reads the
 * combo's current selection rather than the event and shows it in the status label.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Host: choosing a combo item reports it in the status label. */
class ComboBoxController extends JFrame {
    final JComboBox<String> comboBox = new JComboBox<>(new String[]{"Satu", "Dua", "Tiga"});
    final JLabel statusLabel = new JLabel(" ");

    ComboBoxController() {
        super("ComboBoxController");
        setLayout(new FlowLayout());
        // The first item is preselected without an event, so the label stays blank until the user
        // makes a choice.
        comboBox.addActionListener(new ItemActionListener(this));
        add(comboBox); add(statusLabel);
    }

    static void showSelectedItem(ComboBoxController owner, ActionEvent e) {
        owner.statusLabel.setText("Dipilih: " + owner.comboBox.getSelectedItem());
    }
}
