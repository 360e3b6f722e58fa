package Network;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes every focus gain and loss to the given panel unchanged.
 */
final class InputPanelFocusHandler extends FocusAdapter {
    private InputPanel outer;

    InputPanelFocusHandler(InputPanel outer) {
        this.outer = outer;
    }

    @Override
    public final void focusGained(FocusEvent event) {
        outer.focusGained(event);
    }

    @Override
    public final void focusLost(FocusEvent event) {
        outer.focusLost(event);
    }
}
