package Network;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/** The rows of one table in an editable grid; a double click activates a row (names it in the status line). */
final class TablePanel extends JPanel {
    final JTable table = new JTable();
    final JLabel statusLabel = new JLabel(" ");

    TablePanel(String tableName) {
        super(new BorderLayout());
        String[] columns = DatabaseQueries.getColumnNames(tableName);
        DatabaseQueries.getAllData(tableName, columns, new EditableTableModel(this, columns, 0), table, 0, 0);
        table.addMouseListener(new TablePanelDoubleClickListener(this));
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
    }

    static void activate(TablePanel panel, Object unused) {
        int row = panel.table.getSelectedRow();
        if (row >= 0) {
            panel.statusLabel.setText(panel.table.getValueAt(row, 1) + " - " + panel.table.getValueAt(row, 2));
        }
    }
}
