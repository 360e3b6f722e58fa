/*
 * A table model that starts with no rows and refuses editing of every cell, so table users cannot
 * change shown values.
 */
package Pengaturan;

import javax.swing.table.DefaultTableModel;

final class NonEditableTableModel extends DefaultTableModel {

    NonEditableTableModel(Object[] cols, int rows) {
        super(cols, 0);
    }

    @Override
    public final boolean isCellEditable(int row, int col) {
        return false;
    }
}
