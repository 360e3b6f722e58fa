/*
 * Adapts Swing action events into calls on a ClientWindow's send handler.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrimaryActionListener
    implements ActionListener
{
    private ClientWindow  owner;

    PrimaryActionListener(ClientWindow owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // The event is passed through unchanged, and the owner must be non-null once events fire.
        owner.sendButton_ActionPerformed(event);
    }
}
