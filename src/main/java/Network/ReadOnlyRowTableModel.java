package Network;

import javax.swing.table.DefaultTableModel;

final class ReadOnlyRowTableModel extends DefaultTableModel {

    ReadOnlyRowTableModel(TablePanel tablePanel, final Object[] columns, final int rows) {
        // Always starts with no rows, one column per columns entry.
        super(columns, 0);
    }

    @Override
    public final boolean isCellEditable(final int row, final int col) {
        return false;
    }
}
