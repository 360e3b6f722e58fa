/*
 * A window with one clickable label and a status label. The clickable label's mouse listener is
 * given this form, and onDoubleClick sets the status to "Dipilih". That text is the same on every
 * call, so it does not say which click reached it.
 */
package Pengaturan;

import java.awt.BorderLayout;
import java.awt.Dimension;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
public final class SelectionForm extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JLabel clickLabel = new JLabel("Klik dua kali di sini");

    public SelectionForm() {
        super("Selection Form");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        clickLabel.addMouseListener(new DoubleClickListener(this));
        components.add(clickLabel);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Static, with the form passed in, so a listener holding only the form can call it.
     */
    static void onDoubleClick(SelectionForm form) {
        form.statusLabel.setText("Dipilih");
    }
}
