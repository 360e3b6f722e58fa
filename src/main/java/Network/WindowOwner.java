package Network;

import java.awt.BorderLayout;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Opened from the main window (Alat): reports its own opening on the status label. */
final class WindowOwner extends JFrame {

    final JLabel statusLabel = new JLabel(" ");

    WindowOwner() {
        super("Window Owner");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new WindowOpenListener(this));
        add(statusLabel, BorderLayout.CENTER);
        setSize(300, 100);
        setLocationRelativeTo(null);
    }

    static void dispatchWindowOpened(WindowOwner owner, WindowEvent e) {
        owner.statusLabel.setText("Jendela dibuka");
    }
}
