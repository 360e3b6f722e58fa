/*
 * Passes each action event on to the second handler of the ClickTarget given at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondClickForwarder implements ActionListener
{
    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        // The target goes in as an argument because forwardSecondAction is called statically on
        // ClickTarget.
        ClickTarget.forwardSecondAction(target, actionevent);
    }


    private ClickTarget target;
    SecondClickForwarder(ClickTarget clicktarget)
    {
        target = clicktarget;
    }
}
