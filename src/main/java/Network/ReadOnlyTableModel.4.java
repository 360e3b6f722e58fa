package Network;

import javax.swing.table.DefaultTableModel;

/*----------------------------------------------------------------------------------------------------------------------------------------------*
 * Class Name: ReadOnlyTableModel
 * Description: Custom override of the isCellEditable method so the user can't edit any table cell values
 * Method Name: isCellEditable(row, col)
 * Return Type: Boolean
 * Parameter1: Row index
 * Parameter2: Column index
 *----------------------------------------------------------------------------------------------------------------------------------------------*/
final class ReadOnlyTableModel extends DefaultTableModel {

    ReadOnlyTableModel(TablePanel tablePanel, final Object[] columns, final int rows) {
        // Always starts with no rows, whatever rows says, and one column per entry of columns.
        super(columns, 0);
    }

    @Override
    public final boolean isCellEditable(int row, int col) {
        // Returning false for every cell also stops JTable from starting an edit on double click
        // or typing.
        return false;
    }
}
