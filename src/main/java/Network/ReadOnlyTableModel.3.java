package Network;

import javax.swing.table.DefaultTableModel;

/**
 * Creates a restricted table that is read only.
 *
 */
final class ReadOnlyTableModel
		extends DefaultTableModel
{

	/**
	 * Creates an empty model with the given column names.
	 */
	ReadOnlyTableModel(TableOwner owner, Object[] columnNames, int numRow)
	{
		// The model always starts with zero rows, whatever numRow is passed.
		super(columnNames, 0);
	}

	    
	/**
	 * Always returns false; no cell is editable.
	 */
	@Override
	public final boolean isCellEditable(int numRow, int numCol) 
	{
		return false;
	}

}
