/*
 * Forwards each mouse click, single or repeated, to a ClickPanel's handleMouseClick; press,
 * release and motion keep MouseAdapter's empty handlers.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseClickForwarder extends MouseAdapter
{
    private ClickPanel target;
    
    MouseClickForwarder(final ClickPanel target) {
        super();
        this.target = target;
    }

    @Override
    public void mouseClicked(final MouseEvent mouseEvent) {
        this.target.handleMouseClick(mouseEvent);
    }
}
