/*
 * Forwards each finished mouse click, whatever its click count, to
 * ComboCategoryPanel.onTableRowClicked together with the panel given at construction.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A click on a row selects its name. */
final class TableSelectionListener extends MouseAdapter {
    private final ComboCategoryPanel panel;

    TableSelectionListener(ComboCategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        ComboCategoryPanel.onTableRowClicked(panel, e);
    }
}
