package Network;

import java.awt.BorderLayout;
import java.util.regex.Pattern;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

/**
 * The master-data list: every row of one master table, the columns the operator chose in the
 * column settings (aturKolom, key = table name), filtered by the search text.
 */
final class MasterPanel extends JPanel {
    static JTable table = new JTable();
    static String tableName;
    static String[] columns;
    static String filterText = "";

    MasterPanel(String table) {
        super(new BorderLayout());
        MasterPanel.table = new JTable(); // one list per opening: the window adds its listeners to it
        tableName = table;
        MasterPanel.table.setDefaultRenderer(Object.class, new ZebraCellRenderer());
        add(new JScrollPane(MasterPanel.table), BorderLayout.CENTER);
    }

    /** Reloads the rows, hides the columns switched off in the column settings, re-applies the search. */
    static void refreshTable() {
        columns = DatabaseQueries.getColumnNames(tableName);
        DefaultTableModel model = new ReadOnlyTableModel(columns, 0);
        // the sorter of the last search belongs to the old model
        table.setRowSorter(null);
        DatabaseQueries.getAllData(tableName, columns, model, table, 0, 0);
        // the settings column of a table exists once its column settings were opened
        String flags = DatabaseUtil.columnExists("aturKolom", tableName)
                ? DatabaseQueries.getFirstOneDataWhere("aturKolom", tableName, "kode", "aturKolom") : null;
        String[] shown = flags == null ? new String[0] : flags.split("-");
        // view column 0 is "No.", data column i is view column i + 1
        for (int i = 0; shown.length == columns.length && i < columns.length; i++) {
            if (!Boolean.parseBoolean(shown[i])) {
                table.getColumnModel().getColumn(i + 1).setMinWidth(0);
                table.getColumnModel().getColumn(i + 1).setMaxWidth(0);
            }
        }
        filter(filterText);
    }

    /** Shows only the rows holding the text in any column (case ignored). */
    static void filter(String text) {
        filterText = text == null ? "" : text;
        TableRowSorter<DefaultTableModel> sorter = new TableRowSorter<>((DefaultTableModel) table.getModel());
        sorter.setRowFilter(filterText.isEmpty() ? null : RowFilter.regexFilter("(?i)" + Pattern.quote(filterText)));
        table.setRowSorter(sorter);
    }

    /** The selected row's values in table-column order, or null when no row is selected. */
    static String[] selectedRow() {
        int row = table.getSelectedRow();
        if (row < 0) {
            return null;
        }
        String[] values = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            Object o = table.getModel().getValueAt(table.convertRowIndexToModel(row), i);
            values[i] = o == null ? "" : o.toString();
        }
        return values;
    }
}
