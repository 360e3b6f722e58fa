/*
 * Passes only double clicks on a listened component to a ClickPanel.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickForwarder extends MouseAdapter
{
    private ClickPanel target;
    
    DoubleClickForwarder(ClickPanel target) {
        super();
        this.target = target;
    }
    
    @Override
    public void mouseClicked(final MouseEvent mouseEvent) {
        // Requires a count of exactly two, so within one burst the first click (count 1) and the
        // third (count 3) are ignored.
        if (mouseEvent.getClickCount() == 2) {
            this.target.handleDoubleClick(mouseEvent);
        }
    }
}
