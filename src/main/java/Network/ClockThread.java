/*
 * Daemon thread that once a second formats the current date and time through ReportUtils and posts
 * the text to MainFrame.instance.clockLabel on the event thread; an interrupt during the sleep
 * ends it.
 */
package Network;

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
        while (true) {
            Date date = new Date();
            String now = ReportUtils.formatDate(date) + " " + ReportUtils.formatTimeSeconds(date);
            // MainFrame.instance must be set before the first tick, or the queued update throws on
            // the event thread.
            SwingUtilities.invokeLater(() -> MainFrame.instance.clockLabel.setText(now));
            try {
                sleep(1000);
            } catch (InterruptedException ex) {
                return;
            }
        }
    }
}
