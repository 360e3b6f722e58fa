/*
 * Closes a ProgressFrame's window when asked. If its progress bar is above zero and the user
 * confirms, a non-null uploadTask is stopped first, and ProgressFrame.finishClosing runs after the
 * frame is disposed.
 */
package Network;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JLayeredPane;

final class ProgressWindowListener extends WindowAdapter {
    private ProgressFrame outer;
    
    ProgressWindowListener(ProgressFrame outer) {
        super();
        this.outer = outer;
    }
    @Override
    public final void windowClosing(WindowEvent event) {
        // With an upload under way, ask before aborting it
        if (outer.progressBar.getValue() > 0
                && ReportUtils.confirm((JLayeredPane) null, "", "Hentikan megunggah data ?")) {
            if (outer.uploadTask != null) {
                outer.uploadTask.stop();
            }
            outer.frame.dispose();
            ProgressFrame.finishClosing(outer);
            return;
        }
        // With zero progress or a declined prompt, the frame is still disposed, but finishClosing
        // is skipped.
        outer.frame.dispose();
    }
}
