/*
 * Passes every mouse click, whatever its click count, to a RelayPanel's handleMouseClick.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickRelay extends MouseAdapter
{
    private RelayPanel target;
    
    ClickRelay(final RelayPanel target) {
        super();
        this.target = target;
    }
    
    @Override
    public void mouseClicked(final MouseEvent mouseEvent) {
        // Other mouse events fall through to MouseAdapter's empty handlers.
        this.target.handleMouseClick(mouseEvent);
    }
}
