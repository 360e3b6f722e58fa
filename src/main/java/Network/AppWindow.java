/*
 * Shows a window whose close clears Session.running through its listener.
 */
package Network;

import javax.swing.JFrame;
import javax.swing.JLabel;

/** Window whose closing clears Session.running through ApplicationWindowCloseListener. */
class AppWindow extends JFrame {

    AppWindow() {
        super("AppWindow");
        // The window is disposed by its default close operation; the listener only clears the
        // flag.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new ApplicationWindowCloseListener(this));
        add(new JLabel("Menutup jendela ini menghentikan status berjalan aplikasi."));
    }
}
