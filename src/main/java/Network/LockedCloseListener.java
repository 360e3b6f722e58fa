/*
 * Answers close requests by reading the shared MainFrame.taskRunning flag at that moment. While it
 * is set, a wait message appears and nothing closes; otherwise MainFrame.window is disposed.
 */
package Network;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// While an upload or reset runs, its window cannot be closed
final class LockedCloseListener extends WindowAdapter {
    private final CommandWindowThread thread;

    LockedCloseListener(CommandWindowThread thread) {
        this.thread = thread;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        if (MainFrame.taskRunning) {
            ReportUtils.showMessage(MainFrame.window.getLayeredPane(), "Proses masih berjalan. Tunggu hingga selesai !");
        } else {
            MainFrame.window.dispose();
        }
    }
}
