package Network;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * The list of one transaction table (sales, purchases, receivables, debts): one page of the rows dated within the
 * range and holding the search text (DataPenjualanQueries.getDataFilter), showing the columns that the column
 * settings (aturKolom, keyed by the table name) leave on. Double-click opens a sale in its transaction window, or
 * pays the debt or receivable of the row; Cetak Struk prints the selected sale's receipt. Each list has its own
 * table and listeners; the static current and tableName are the list in use (last opened or clicked), which
 * refreshTable reloads; a payment reloads the list it was opened from.
 */
class TransactionPanel extends JPanel {
    static String tableName = "tPenjualan";
    static TransactionPanel current;
    final String name, title;
    final JTable rows = new JTable();
    final JXDatePicker fromDate = new JXDatePicker(ReportUtils.startOfMonth(2)), toDate = new JXDatePicker(ReportUtils.now());
    final JTextField searchField = new JTextField(12);
    final SpinnerNumberModel page = new SpinnerNumberModel(1, 1, 1, 1);
    final JComboBox<Integer> pageSize = new JComboBox<>(new Integer[]{25, 50, 100});
    final JLabel pagesLabel = new JLabel();

    static void open(String table, String title) {
        JDialog dialog = new JDialog();
        dialog.setTitle("Daftar " + title);
        dialog.setContentPane(new TransactionPanel(table, title));
        refreshTable();
        dialog.setSize(900, 500);
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }

    TransactionPanel(String name, String title) {
        super(new BorderLayout());
        this.name = name;
        this.title = title;
        rows.setDefaultRenderer(Object.class, new ZebraCellRenderer());
        rows.setDefaultEditor(Object.class, null);
        rows.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                use();
                if (e.getClickCount() == 2 && rows.getSelectedRow() >= 0) {
                    openRow(rows.getValueAt(rows.getSelectedRow(), 1).toString());
                }
            }
        });
        JPanel filter = new JPanel();
        fromDate.setFormats("dd-MM-yyyy");
        toDate.setFormats("dd-MM-yyyy");
        fromDate.addActionListener(e -> firstPage());
        toDate.addActionListener(e -> firstPage());
        searchField.addActionListener(e -> firstPage());
        pageSize.addActionListener(e -> firstPage());
        page.addChangeListener(e -> reload());
        for (Component c : new Component[]{new JLabel("Tanggal"), fromDate, new JLabel("s/d"), toDate, new JLabel("Cari"), searchField,
                new JLabel("Hal."), new JSpinner(page), pagesLabel, pageSize}) {
            filter.add(c);
        }
        if (name.equals("tPenjualan")) {
            JButton receipt = new JButton("Cetak Struk");
            receipt.addActionListener(e -> {
                if (rows.getSelectedRow() >= 0) {
                    printReceipt(rows.getValueAt(rows.getSelectedRow(), 1).toString());
                }
            });
            filter.add(receipt);
        }
        add(filter, BorderLayout.NORTH);
        add(new JScrollPane(rows), BorderLayout.CENTER);
        use();
    }

    // Makes this list the one in use.
    void use() {
        current = this;
        tableName = name;
        Jenis.label = title;
    }

    // A changed filter shows its first page (changing the page reloads).
    void firstPage() {
        if (page.getNumber().intValue() == 1) {
            reload();
        } else {
            page.setValue(1);
        }
    }

    static void openRow(String faktur) {
        if (tableName.equals("tPenjualan")) {
            Main.tablePrefix = tableName;
            Main.currentId = faktur;
            Main.editMode = false;
            new Main().dialog.setVisible(true);
        } else if (tableName.equals("tPiutang") || tableName.equals("tHutang")) {
            new PaymentForm(tableName, faktur).dialog.setVisible(true);
        }
    }

    // The receipt of a stored sale, shown in the viewer and then sent to the printer.
    static void printReceipt(String faktur) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("namaLaporan", "Struk " + faktur);
        params.put("faktur", faktur);
        ReportUtils.printReport(new ReportUtils().showReport(new File("src/Laporan/fPenjualan_58mm.jrxml"), params, Boolean.TRUE), Boolean.FALSE);
    }

    static void refreshTable() {
        if (current != null) {
            current.reload();
        }
    }

    void reload() {
        String[] columns = DatabaseQueries.getColumnNames(name);
        DefaultTableModel model = new DefaultTableModel();
        for (String column : columns) {
            model.addColumn(ReportUtils.capitalizeWords(column.replace("_", " ")));
        }
        int size = (Integer) pageSize.getSelectedItem();
        int found = DataPenjualanQueries.getDataFilter(name, columns, model, rows, null, null, ReportUtils.formatSqlDate(fromDate.getDate()),
                ReportUtils.formatSqlDate(toDate.getDate()), page.getNumber().intValue(), size, searchField.getText()).length;
        page.setMaximum(Math.max(1, (found + size - 1) / size));
        pagesLabel.setText("/ " + page.getMaximum() + " (" + found + " baris)");
        String[] shown = DatabaseUtil.columnExists("aturKolom", name)
                ? DatabaseQueries.getFirstOneDataWhere("aturKolom", name, "kode", "aturKolom").split("-") : new String[0];
        for (int i = Math.min(shown.length, columns.length) - 1; i >= 0; i--) {
            if (shown[i].equals("false")) {
                rows.removeColumn(rows.getColumnModel().getColumn(i + 1));
            }
        }
    }
}
