/*
 * A frame with three buttons and a clickable label, each given its own listener object holding
 * this frame. The Aksi button's listener passes every event to onAction. All four handler methods
 * write into the one status label, so it shows only the latest event.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Host: action buttons and a clickable label, each reporting in the status label. */
class ControlFrame extends JFrame {
    /**
     * A button with no set action command reports its text, so the Aksi button gives "onAction:
     * Aksi".
     */
    final JButton actionButton = new JButton("Aksi"), altButton = new JButton("Alternatif"), commandButton = new JButton("Perintah");
    final JLabel clickLabel = new JLabel("[klik di sini]"), statusLabel = new JLabel(" ");

    ControlFrame() {
        super("ControlFrame");
        setLayout(new FlowLayout());
        actionButton.addActionListener(new ControlFrameMainFrameActionListener(this));
        altButton.addActionListener(new MainFrameAltActionListener(this));
        commandButton.addActionListener(new ControlFrameActionListener(this));
        clickLabel.addMouseListener(new ControlFrameMouseAdapter(this));
        add(actionButton); add(altButton); add(commandButton); add(clickLabel); add(statusLabel);
    }

    void onAction(ActionEvent e) {
        statusLabel.setText("onAction: " + e.getActionCommand());
    }

    void onActionAlt(ActionEvent e) {
        statusLabel.setText("onActionAlt: " + e.getActionCommand());
    }

    static void reportCommand(ControlFrame frame, ActionEvent e) {
        frame.statusLabel.setText("perintah: " + e.getActionCommand());
    }

    static void reportClick(ControlFrame frame, MouseEvent e) {
        // The count comes from the mouse event, so a double click reads "klik 2x".
        frame.statusLabel.setText("klik " + e.getClickCount() + "x");
    }
}
