/*
 * Frame whose combo action listener queues a PopupHider with invokeLater, passing the combo's
 * accessible child 0; hidePopup hides that popup and reports the current selection.
 */
package Network;

import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicComboPopup;

/** Combo view that closes its popup after each choice, later on the event thread. */
class ComboBoxView extends JFrame {
    final JComboBox<String> comboBox = new JComboBox<>(new String[]{"Satu", "Dua", "Tiga"});
    final JLabel statusLabel = new JLabel(" ");

    ComboBoxView() {
        super("ComboBoxView");
        setLayout(new FlowLayout());
        // invokeLater defers the hide until the current selection event has finished; child 0 is
        // looked up again at each event.
        comboBox.addActionListener(e -> SwingUtilities.invokeLater(new PopupHider(this, comboBox.getAccessibleContext().getAccessibleChild(0))));
        add(comboBox); add(statusLabel);
    }

    /**
     * Reads the selection at run time, so it shows the item chosen by the event that queued the
     * hide.
     */
    void hidePopup(BasicComboPopup popup) {
        popup.hide();
        statusLabel.setText("Dipilih: " + comboBox.getSelectedItem());
    }
}
