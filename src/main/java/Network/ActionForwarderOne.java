/*
 * Forwards every action event to the static OuterFrame.reportAction, along with the frame captured
 * when this listener was built.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderOne
implements ActionListener {
    private OuterFrame owner;

    ActionForwarderOne(OuterFrame outerFrame) {
        this.owner = outerFrame;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // The stored frame is passed explicitly because reportAction is static.
        OuterFrame.reportAction(this.owner, actionEvent);
    }
}
