package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UploadDialogActionListener implements ActionListener {
    
    private UploadDialog outer;
    
    UploadDialogActionListener(UploadDialog outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Every action goes to UploadDialog.handleAction, passing the dialog bound at
        // construction.
        UploadDialog.handleAction(outer, event);
    }
    
}
