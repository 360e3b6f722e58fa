package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event unchanged to the target panel's handler.
 */
final class ActionPanelActionForwarder implements ActionListener
{
    private ActionPanel target;
    
    ActionPanelActionForwarder(final ActionPanel target) {
        super();
        this.target = target;
    }

    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        this.target.handleAction(actionEvent);
    }
}
