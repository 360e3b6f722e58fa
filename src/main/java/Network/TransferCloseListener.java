package Network;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Closing the window of a running backup or download asks whether to stop it
final class TransferCloseListener extends WindowAdapter {
    private final CommandWindowThread thread;

    TransferCloseListener(CommandWindowThread thread) {
        this.thread = thread;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // the backup stops after its current table, deletes the unfinished file and closes the window
        if (MainFrame.taskRunning && ReportUtils.confirm(MainFrame.window.getLayeredPane(), "", "Hentikan proses ?")) {
            BackupDialog.running = false;
        }
    }
}
