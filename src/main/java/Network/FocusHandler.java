/*
 * Relays focus-gained events from a component to a controller; focus loss is ignored, since the
 * adapter's empty default is kept.
 */
package Network;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusHandler extends FocusAdapter {

    private FocusController controller;

    FocusHandler(FocusController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void focusGained(FocusEvent event) {
        this.controller.fieldFocusGained(event);
    } // End of focusGained method
} // End of FocusHandler class
