package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks reach outer; other mouse events fall to MouseAdapter's empty defaults.
 */
final class DocumentBoxClickListener extends MouseAdapter {
    private Host outer;

    DocumentBoxClickListener(Host outer) {
        this.outer = outer;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        outer.documentBox_mouseClicked(event);
    }
}
