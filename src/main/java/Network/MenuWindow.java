/*
 * A small frame showing a single "Menu" label whose mouse listener is built with this window.
 * handleClick turns a mouse event into a status text giving that event's click count. Closing the
 * frame disposes only this window.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
final class MenuWindow extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JLabel menuLabel = new JLabel("Menu");

    MenuWindow() {
        super("Menu Window");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // A fixed preferred size stops pack() from sizing the status label to its single blank, so
        // later texts have room.
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        menuLabel.addMouseListener(new MenuClickListener(this));
        components.add(menuLabel);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    static void handleClick(MenuWindow window, MouseEvent e) {
        // getClickCount rises for clicks in quick succession, so a double click reads 2.
        window.statusLabel.setText("Diklik " + e.getClickCount() + " kali");
    }
}
