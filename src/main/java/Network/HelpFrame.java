/*
 * Frame with a Bantuan label, whose SecondMouseClickHandler is bound to this frame, and a status
 * label where mouseClickedGetHelp writes a fixed hint.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class HelpFrame extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JLabel helpLabel = new JLabel("Bantuan");

    HelpFrame() {
        super("Bantuan");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // A fixed width of 300 makes pack give the frame at least that width, instead of the width
        // of a single space.
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        helpLabel.addMouseListener(new SecondMouseClickHandler(this));
        components.add(helpLabel);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The event is ignored, so every call shows the same text.
     */
    static void mouseClickedGetHelp(HelpFrame frame, MouseEvent e) {
        frame.statusLabel.setText("Bantuan: pilih jendela dari menu Alat di jendela utama");
    }
}
