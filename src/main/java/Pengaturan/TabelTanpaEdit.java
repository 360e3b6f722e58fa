/*
 * Table model that starts with the given columns and no rows.
 */
package Pengaturan;

import javax.swing.table.DefaultTableModel;

final class TabelTanpaEdit
        extends DefaultTableModel {
    TabelTanpaEdit(DisplayHarga harga,
            Object[] columnNames, int rowCount) {
        super(columnNames, 0);
    }

    @Override
    public final boolean isCellEditable(int row, int column) {
        // Every row and column returns false, so a JTable never opens an editor.
        return false;
    }
}
