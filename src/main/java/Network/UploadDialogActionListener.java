package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UploadDialogActionListener implements ActionListener {
    
    private ProgressFrame outer;
    
    UploadDialogActionListener(ProgressFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Every action goes to ProgressFrame.handleAction, passing the window bound at
        // construction.
        ProgressFrame.handleAction(outer, event);
    }
    
}
