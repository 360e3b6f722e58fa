/*
 * Passes each action event on to the ClickRouter given at construction, through its static
 * forwardAction method.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ThirdClickForwarder implements ActionListener
{
    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        ClickRouter.forwardAction(transferer, actionevent);
    }

    /**
     * Set only in the constructor, so every event from this listener reaches the same router.
     */
    private ClickRouter transferer;
    ThirdClickForwarder(ClickRouter clickrouter)
    {
        transferer = clickrouter;
    }
}
