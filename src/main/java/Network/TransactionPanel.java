package Network;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The list of one transaction table (sales, receivables, debts), showing the columns that the column settings
 * (aturKolom, keyed by the table name) leave on. Double-click opens a sale in its transaction window, or pays the
 * debt or receivable of the row.
 */
class TransactionPanel extends JPanel {
    static String tableName = "tPenjualan";
    static JTable table = new JTable();

    static void open(String table, String title) {
        tableName = table;
        Jenis.label = title;
        JDialog dialog = new JDialog();
        dialog.setTitle("Daftar " + title);
        dialog.setContentPane(new TransactionPanel());
        refreshTable();
        dialog.setSize(900, 500);
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }

    TransactionPanel() {
        super(new BorderLayout());
        table = new JTable();
        table.setDefaultRenderer(Object.class, new ZebraCellRenderer());
        table.setDefaultEditor(Object.class, null);
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2 && table.getSelectedRow() >= 0) {
                    openRow(table.getValueAt(table.getSelectedRow(), 1).toString());
                }
            }
        });
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    static void openRow(String faktur) {
        if (tableName.equals("tPenjualan")) {
            Main.tablePrefix = tableName;
            Main.currentId = faktur;
            Main.editMode = false;
            new Main().dialog.setVisible(true);
        } else {
            new PaymentForm(tableName, faktur).dialog.setVisible(true);
        }
    }

    static void refreshTable() {
        String[] columns = DatabaseQueries.getColumnNames(tableName);
        DefaultTableModel model = new DefaultTableModel();
        for (String column : columns) {
            model.addColumn(ReportUtils.capitalizeWords(column.replace("_", " ")));
        }
        DatabaseQueries.getAllData(tableName, columns, model, table, 0, 0);
        String[] shown = DatabaseUtil.columnExists("aturKolom", tableName)
                ? DatabaseQueries.getFirstOneDataWhere("aturKolom", tableName, "kode", "aturKolom").split("-") : new String[0];
        for (int i = Math.min(shown.length, columns.length) - 1; i >= 0; i--) {
            if (shown[i].equals("false")) {
                table.removeColumn(table.getColumnModel().getColumn(i + 1));
            }
        }
    }
}
