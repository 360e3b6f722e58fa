/*
 * Sends a remote command on its own thread, picking the path from words in the title: backup or
 * download titles add a close listener and send normally, upload or reset titles block window
 * closing and send a locked command, and any other title sends nothing.
 */
package Network;

import javax.swing.WindowConstants;

public final class CommandWindowThread
extends Thread {
    private String commandText;
    private String titleText;

    CommandWindowThread(String text, String title) {
        this.commandText = text;
        this.titleText = title;
        // Set in the constructor, so the task reads as running from creation, before start is
        // called.
        MainFrame.taskRunning = true;
        MainFrame.taskFinished = false;
    }

    @Override
    public final void run() {
        if (!this.titleText.contains("backup") && !this.titleText.contains("unduh")) {
            // Upload and reset must not be interrupted by closing the window
            if (this.titleText.contains("unggah") || this.titleText.contains("reset")) {
                MainFrame.window.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                MainFrame.window.addWindowListener(new LockedCloseListener(this));
                CommandRunner.sendLockedCommand(MainFrame.session, this.commandText);
            }
            return;
        }
        MainFrame.window.addWindowListener(new TransferCloseListener(this));
        CommandRunner.sendCommand(MainFrame.session, this.commandText);
    }
}
