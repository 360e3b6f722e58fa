package Network;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/** Modal picker of one row (kode, nama) of a master table, for a report. */
public class LookupDialog {
    // The picked row (kode, nama); "" as kode when the dialog is closed without a pick.
    public static List selectedRow = new ArrayList<>(Arrays.asList(""));
    JDialog dialog;
    JTable table = new JTable();

    public void open(String tableName) {
        selectedRow = new ArrayList<>(Arrays.asList(""));
        String[] columns = {"kode", "nama"};
        DatabaseQueries.getAllData(tableName, columns, new DefaultTableModel(columns, 0), table, 0, 0);
        JButton pilih = new JButton("Pilih");
        pilih.addActionListener(e -> pick());
        dialog = new JDialog(MainFrame.instance, tableName, true);
        dialog.add(new JScrollPane(table), BorderLayout.CENTER);
        dialog.add(pilih, BorderLayout.SOUTH);
        dialog.setSize(400, 400);
        dialog.setLocationRelativeTo(MainFrame.instance);
        dialog.setVisible(true);
    }

    void pick() {
        int row = table.getSelectedRow();
        if (row >= 0) {
            // view column 0 is the row number; the data columns follow
            selectedRow = new ArrayList<>(Arrays.asList(table.getValueAt(row, 1), table.getValueAt(row, 2)));
        }
        dialog.dispose();
    }
}
