/*
 * Forwards each mouse press, which fires before the click, to ComboCategoryPanel.onTableMouseEvent
 * together with the panel given at construction.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Mouse presses in the table. */
final class TableMouseListener extends MouseAdapter {
    private final ComboCategoryPanel panel;

    TableMouseListener(ComboCategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        ComboCategoryPanel.onTableMouseEvent(panel, e);
    }
}
