package Network;

import javax.swing.table.DefaultTableModel;

/**
 * A non-editable table model.
 */
final class ReadOnlyTableModel extends DefaultTableModel
{
    /** Creates a new instance with no rows; the row count argument is ignored. */
    ReadOnlyTableModel(Object[] headers, int i)
    {
	// The headers set the column count. Rows added later through DefaultTableModel still appear;
	// only editing in a JTable is refused.
	super(headers,0);
    }
   
    /**
     * Returns `false` for all cells.
     * @param i The row.
     * @param j The column.
     * @return False.
    */
    @Override
    public final boolean isCellEditable(int i, int j) { return false; }
}
