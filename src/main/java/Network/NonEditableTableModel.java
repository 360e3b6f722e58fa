package Network;

import javax.swing.table.DefaultTableModel;

/**
 * Table model whose cells can never be edited, starting with no rows.
 */
final class NonEditableTableModel extends DefaultTableModel {
    NonEditableTableModel(TableOwner owner, Object[] columns, int unused) {
        super(columns, 0);
    }

    @Override
    public final boolean isCellEditable(int rowIndex, int colIndex) {
        return false;
    }
}
