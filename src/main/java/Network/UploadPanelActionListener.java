package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to ProgressFrame.handleAction with the window given at construction.
 */
final class UploadPanelActionListener implements ActionListener {
    
    private ProgressFrame outer;
    
    UploadPanelActionListener(ProgressFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        ProgressFrame.handleAction(outer, event);
    }
    
}
