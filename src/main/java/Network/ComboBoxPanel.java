package Network;

import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The selected combo item's text is handed to the panel, which shows it. */
class ComboBoxPanel extends JPanel {
    final JComboBox<String> comboBox = new JComboBox<>(new String[]{"Satu", "Dua", "Tiga"});
    final JLabel selectedLabel = new JLabel(" ");

    ComboBoxPanel() {
        super(new FlowLayout());
        comboBox.addActionListener(new ComboBoxActionListener(this));
        add(comboBox); add(selectedLabel);
    }

    static void showSelected(ComboBoxPanel panel, String text) {
        panel.selectedLabel.setText("Dipilih: " + text);
    }
}
