/*
 * Passes each action event on to the first handler of the ClickTarget given at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstClickForwarder implements ActionListener
{
    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        // The target goes in as an argument because forwardFirstAction is called statically on
        // ClickTarget.
        ClickTarget.forwardFirstAction(target, actionevent);
    }

    private ClickTarget target;
    FirstClickForwarder(ClickTarget clicktarget)
    {
        target = clicktarget;
    }
}
