/*
 * Sends every action event from a DownloadDialog's components to the static
 * DownloadDialog.handleAction, along with the dialog instance bound at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DownloadDialogActionListener implements ActionListener {
    
    private DownloadDialog outer;
    
    DownloadDialogActionListener(DownloadDialog outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        DownloadDialog.handleAction(outer, event);
    }
    
}
