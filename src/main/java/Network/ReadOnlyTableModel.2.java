package Network;

import javax.swing.table.DefaultTableModel;

final class ReadOnlyTableModel extends DefaultTableModel {
	ReadOnlyTableModel(final TableHost owner, final Object[] columnNames, final int number) {
        super(columnNames, 0);
    }
    
    /**
     * Every cell rejects edits, so tables using this model are display-only.
     */
    @Override
    public final boolean isCellEditable(final int row, final int column) {
        return false;
    }
}
