package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action to UploadPanel.handleAction with the panel given at construction.
 */
final class UploadPanelActionListener implements ActionListener {
    
    private UploadPanel outer;
    
    UploadPanelActionListener(UploadPanel outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        UploadPanel.handleAction(outer, event);
    }
    
}
