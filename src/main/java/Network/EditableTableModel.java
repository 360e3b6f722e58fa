package Network;

import javax.swing.table.DefaultTableModel;

final class EditableTableModel extends DefaultTableModel {
    // The row count argument is ignored; the model always starts empty.
    EditableTableModel(TablePanel owner, Object[] names, int rows) {
        super(names, 0);
    }

    /**
     * Every cell in every row and column accepts edits.
     */
    @Override
    public boolean isCellEditable(final int n, final int n2) {
        return true;
    }
}
