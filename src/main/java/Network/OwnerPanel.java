/*
 * A panel whose search field, two buttons and label all write into one shared status label. Typing
 * is passed to a DocumentDelayListener, each button gets its own listener and the label's mouse
 * events go to ClickForwarder. reportAction writes an action command and handleMouseClick writes a
 * click count into the label.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Opened from the main window (Alat): two buttons and a click report on the status label; the search
 * field reports its text once typing pauses.
 */
final class OwnerPanel extends JPanel {

    final JLabel statusLabel = new JLabel(" ");
    final JTextField searchField = new JTextField(12);
    final JButton firstButton = new JButton("Pertama");
    final JButton secondButton = new JButton("Kedua");
    final JLabel clickLabel = new JLabel("Klik di sini");
    DocumentDelayListener delay;

    OwnerPanel() {
        // BorderLayout is needed for the CENTER and SOUTH placements below, since a plain JPanel
        // defaults to FlowLayout.
        super(new BorderLayout());
        // The lambda reads searchField's text when it runs, not when it is registered, so it
        // reports the latest text.
        delay = new DocumentDelayListener(this, 100, e -> statusLabel.setText("Cari: " + searchField.getText()), true);
        searchField.getDocument().addDocumentListener(delay);
        firstButton.addActionListener(new OwnerPanelOtherListener(this));
        secondButton.addActionListener(new OwnerPanelListener(this));
        clickLabel.addMouseListener(new ClickForwarder(this));
        JPanel components = new JPanel();
        components.add(searchField);
        components.add(firstButton);
        components.add(secondButton);
        components.add(clickLabel);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
    }

    static void reportAction(OwnerPanel panel, ActionEvent e) {
        panel.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    void handleMouseClick(MouseEvent e) {
        // Each click of a quick sequence is its own event, so a double click shows "Diklik 1 kali"
        // and then "Diklik 2 kali".
        statusLabel.setText("Diklik " + e.getClickCount() + " kali");
    }
}
