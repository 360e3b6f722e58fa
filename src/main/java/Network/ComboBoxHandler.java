/*
 * Frame with a combo box and a separate button wired to an ArrowActionListener; togglePopup flips
 * the combo's popup list between open and closed.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;

/** Host: an arrow button that opens and closes the combo's list. */
class ComboBoxHandler extends JFrame {
    final JComboBox<String> comboBox = new JComboBox<>(new String[]{"Satu", "Dua", "Tiga"});
    final JButton arrowButton = new JButton("\u25BC");

    ComboBoxHandler() {
        super("ComboBoxHandler");
        setLayout(new FlowLayout());
        arrowButton.addActionListener(new ArrowActionListener(this));
        add(comboBox); add(arrowButton);
    }

    static void togglePopup(ComboBoxHandler owner, ActionEvent e) {
        // Reads the current state each time, so one click opens a closed list and the next closes
        // it.
        owner.comboBox.setPopupVisible(!owner.comboBox.isPopupVisible());
    }
}
