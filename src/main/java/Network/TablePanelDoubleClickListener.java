package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/*
 * Forwards a double click to the table panel
 */
final class TablePanelDoubleClickListener extends MouseAdapter {

    private TablePanel tablePanel;

    TablePanelDoubleClickListener(TablePanel tablePanel) {
        this.tablePanel = tablePanel;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        // Only a count of exactly two activates, so a third rapid click reports 3 and is ignored.
        if (e.getClickCount() == 2) {
            TablePanel.activate(tablePanel, null);
        }
    }
}
