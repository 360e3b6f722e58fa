package Network;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.Objects;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * A database table shown for editing: a double click on a row opens the ControlPanel
 * row editor and replaces the row with what it hands back; a double click on the empty area below
 * the rows clears the selection. Rows change in the view only.
 */
class TableHost extends JFrame {
    static boolean editing = true;
    static Boolean pending = Boolean.FALSE, rowChanged = Boolean.FALSE;
    static JTable table;
    static Map<String, ?> data;
    final DefaultTableModel model;
    final JLabel statusLabel = new JLabel(" ");

    TableHost(String tableName) {
        super(tableName);
        String[] columns = DatabaseQueries.getColumnNames(tableName);
        model = new DefaultTableModel(DatabaseQueries.getAllData(tableName, columns, null, null, 0, 0), columns);
        table = new JTable(model);
        table.setDefaultEditor(Object.class, null);
        table.addMouseListener(new RowInsertListener(this));
        JScrollPane scrollPane = new JScrollPane(table);
        scrollPane.getViewport().addMouseListener(new TableClearListener(this));
        add(scrollPane, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
    }

    /** A row can be replaced once one is selected. */
    boolean canRemove() {
        return table.getSelectedRow() >= 0;
    }

    String[] rowData(int row) {
        String[] values = new String[model.getColumnCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = Objects.toString(model.getValueAt(row, i), "");
        }
        return values;
    }

    String infoSelected() {
        return "Baris " + (table.getSelectedRow() + 1) + " diubah";
    }

    void refreshView() {
        table.repaint();
    }

    void clearSelected(MouseEvent e) {
        table.clearSelection();
        statusLabel.setText(" ");
    }
}
