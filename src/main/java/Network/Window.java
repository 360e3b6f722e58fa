/*
 * Frame with two labels, each wired to a different mouse listener (HostClickAdapter and
 * WindowMouseListener) that receives this frame; the frame offers three callbacks, and every one
 * of them overwrites the one status label, so the last event handled wins.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class Window extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JLabel clickLabel = new JLabel("Klik atau tekan di sini");
    final JLabel otherLabel = new JLabel("Klik di sini");

    Window() {
        super("Window");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        clickLabel.addMouseListener(new HostClickAdapter(this));
        components.add(clickLabel);
        otherLabel.addMouseListener(new WindowMouseListener(this));
        components.add(otherLabel);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Writes a fixed message with no count, unlike onClick.
     */
    void mouseClicked(MouseEvent e) {
        statusLabel.setText("Diklik");
    }

    /**
     * getClickCount counts rapid successive clicks, so a triple click shows "Diklik 3 kali".
     */
    void onClick(MouseEvent e) {
        statusLabel.setText("Diklik " + e.getClickCount() + " kali");
    }

    void onPress(MouseEvent e) {
        statusLabel.setText("Ditekan");
    }
}
