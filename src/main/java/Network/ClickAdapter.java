/*
 * Mouse listener that hands each click, along with the Dispatcher it was built for, to a static
 * Dispatcher handler.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickAdapter
extends MouseAdapter {
    private Dispatcher owner;

    ClickAdapter(Dispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        // The handler is static, so the owner is passed in explicitly.
        Dispatcher.reportClick(this.owner, event);
    }
}
