/*
 * A double click clears the host's current selection by passing null to clearSelected; single
 * clicks do nothing.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TableClearListener extends MouseAdapter {

    private TableHost host;

    TableClearListener(TableHost host) {
        this.host = host;
    }

    //a double click clears the current selection.
    @Override
    public final void mouseClicked(MouseEvent event) {
        if (event.getClickCount() == 2) {
            host.clearSelected(null);
        }

    }

}
