package Network;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * The status-bar clock of the main window, updated every second.
 */
final class ClockThread extends Thread {

    ClockThread() {
        setDaemon(true);
    }

    @Override
    public final void run() {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        while (true) {
            String now = format.format(new Date());
            SwingUtilities.invokeLater(() -> MainFrame.instance.clockLabel.setText(now));
            try {
                sleep(1000);
            } catch (InterruptedException ex) {
                return;
            }
        }
    }
}
