/*
 * Builds a frame with a text field and one toggle button. A ToggleAction built with the frame
 * handles the button. markPending and dropPending change the shared pending list and print it in
 * the status line.
 */
package Network;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collection;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** Opened from the main window (Alat): one button marks the entry pending, or drops what is pending. */
final class ListOwner extends JFrame {

    /**
     * Being static, the list is shared by every ListOwner window and outlives a closed one.
     * ArrayList keeps order and duplicates, so marking "a" twice shows "[a, a]".
     */
    static final Collection<String> pending = new ArrayList<>();
    final JLabel statusLabel = new JLabel(" ");
    final JTextField itemField = new JTextField(12);
    final JButton toggleButton = new JButton("Tandai / Batal");

    ListOwner() {
        super("List Owner");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        toggleButton.addActionListener(new ToggleAction(this));
        JPanel components = new JPanel();
        components.add(itemField);
        components.add(toggleButton);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The status is written before the list is cleared, so it names what was dropped, for example
     * "Dibatalkan: [a, b]". Afterwards the list is empty.
     */
    static void dropPending(ListOwner owner) {
        owner.statusLabel.setText("Dibatalkan: " + pending);
        pending.clear();
    }

    static void markPending(ListOwner owner) {
        // The field text is added as it stands, so an empty field adds an empty entry.
        pending.add(owner.itemField.getText());
        owner.statusLabel.setText("Ditandai: " + pending);
    }
}
