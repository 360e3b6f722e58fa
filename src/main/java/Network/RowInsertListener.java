/*
 * Handles double clicks on the shared table: when the host allows removal and the static editing
 * flag is set, it marks an edit as pending and opens a ControlPanel with the selected row's data.
 * If the static rowChanged flag is set once open returns, the row is rebuilt from the shared data
 * map, reselected, reported in the status label and the view refreshed.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class RowInsertListener extends MouseAdapter  {


    private TableHost host;

    RowInsertListener(TableHost host) {
        this.host = host;
    }

    //selects the item that the user has double clicked and sends the data to the controlPanel
    @Override
    public final void mouseClicked(MouseEvent event) {
        if (event.getClickCount() == 2) {
            if (host.canRemove()) {
                if (TableHost.editing) {
                    TableHost.pending = Boolean.TRUE;
                    final int rowindex = TableHost.table.getSelectedRow();
                    // The column count later bounds the loop that fills the replacement row.
                    final int sizeRow = TableHost.table.getColumnCount();

                    new ControlPanel().open(host.rowData(rowindex));
                    // replaces row
                    if (TableHost.rowChanged) {
                        // Removing and reinserting at the same index keeps the row's position in
                        // the model.
                        host.model.removeRow(rowindex);
                        final String[] change = new String[
                            TableHost.table.getColumnCount()];

                        for (int i = 0; i < sizeRow; i++) {
                            // Each cell is looked up in the shared data map by its column name and
                            // cast to String.
                            change[i] = (String) TableHost.data.get(TableHost.table.getColumnName(i));
                        }

                        host.model.insertRow(rowindex, change);
                        TableHost.table.setRowSelectionInterval(rowindex, rowindex);
                        host.statusLabel.setText(ReportUtils.wrap(new StringBuilder()
                                .append(host.infoSelected())
                                .toString()));
                        host.refreshView();
                        // Clearing the flag stops a later double click from rebuilding the row
                        // when nothing changed.
                        TableHost.rowChanged = Boolean.FALSE;
                    }
                }
            }
        }
    } //end mouseClicked
}
