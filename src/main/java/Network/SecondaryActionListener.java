/*
 * Adapts Swing action events into calls on a ClientWindow's exit handler.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondaryActionListener
    implements ActionListener
{
    private ClientWindow  owner;

    SecondaryActionListener(ClientWindow owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // The event is passed through unchanged, and the owner must be non-null once events fire.
        owner.exitButton_ActionPerformed(event);
    }
}
