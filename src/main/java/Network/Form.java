package Network;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Payment of the sale or purchase on the calculator (its menu): customer or supplier, date, payment term in days
 * (0 = cash) with its due date, the amount paid and what remains of the total. Simpan stores the transaction: its
 * header, its lines and, when on credit, the receivable (tPiutang) or debt (tHutang); then the stock moves and a
 * sale's receipt prints.
 */
class Form extends JPanel implements ReportOwner {
    static JXDatePicker dateField;
    int quantity;
    JTextField quantityField = new JTextField("0", 4), paidField = new JTextField(10), customerField = new JTextField(15);
    JLabel dateLabel = new JLabel(), summaryLabel = new JLabel();
    JDialog dialog = new JDialog();
    Calculator calculator;

    Form(Calculator calculator) {
        super(new GridLayout(0, 2, 5, 3));
        this.calculator = calculator;
        dateField = new JXDatePicker(ReportUtils.now());
        dateField.setFormats("dd-MM-yyyy");
        dateLabel.setText(ReportUtils.formatDateOffset(dateField.getDate(), 0));
        summaryLabel.setText(RupiahFormat.formatAmount(totalText()));
        quantityField.getDocument().addDocumentListener(new QuantityListener(this));
        paidField.getDocument().addDocumentListener(new SummaryRefresher(this));
        JButton save = new JButton("Simpan");
        save.addActionListener(new FormFormActionListener(this));
        add(new JLabel("Total"));
        add(new JLabel(calculator.label.getText()));
        add(new JLabel(isSale(calculator.menu) ? "Pelanggan" : "Suplier"));
        add(customerField);
        add(new JLabel("Tanggal"));
        add(dateField);
        add(new JLabel("Tempo (hari)"));
        add(quantityField);
        add(new JLabel("Jatuh Tempo"));
        add(dateLabel);
        add(new JLabel("Bayar"));
        add(paidField);
        add(new JLabel("Sisa"));
        add(summaryLabel);
        add(new JLabel());
        add(save);
        dialog.setTitle("Pembayaran");
        dialog.setContentPane(this);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
    }

    static boolean isSale(String menu) {
        return menu.equals("Penjualan");
    }

    // What remains to pay: the total less the amount paid.
    String totalText() {
        return (calculator.total() - RupiahFormat.parseAmount(paidField.getText())) + "";
    }

    void refresh() {
        revalidate();
        repaint();
    }

    // Simpan: a sale's header (faktur, tanggal, waktu, tunai_kredit, pelanggan, operator, total, total_laba, diskon,
    // ppn, total_harga_beli) and lines, or a purchase's header (faktur, tanggal, waktu, suplier, operator, total) and
    // lines, and the receivable or debt when the term is over 0 days. Only once all of it is stored does the stock move.
    static void handleAction(Form form, ActionEvent event) {
        Date now = ReportUtils.now();
        String menu = form.calculator.menu;
        boolean sale = isSale(menu);
        String faktur = ReportUtils.transactionCode(menu);
        String tanggal = ReportUtils.formatSqlDate(dateField.getDate());
        String dueDate = ReportUtils.formatSqlDate(ReportUtils.parseDate(form.dateLabel.getText()));
        double total = form.calculator.total(), paid = RupiahFormat.parseAmount(form.paidField.getText()), cost = 0;
        for (int row = 0; row < form.calculator.table.getRowCount(); row++) {
            cost += RupiahFormat.parseAmount(form.calculator.table.getValueAt(row, 5).toString())
                    * RupiahFormat.parseAmount(form.calculator.table.getValueAt(row, 4).toString());
        }
        boolean saved = DatabaseHelper.insertData("t" + menu, sale ? new String[]{faktur, tanggal, ReportUtils.formatTimeSeconds(now),
                form.quantity > 0 ? "Kredit " + dueDate : "tunai", form.customerField.getText(), Session.currentUser, total + "",
                (total - cost) + "", "0", "0", cost + ""}
                : new String[]{faktur, tanggal, ReportUtils.formatTimeSeconds(now), form.customerField.getText(), Session.currentUser, total + ""});
        for (int row = 0; saved && row < form.calculator.table.getRowCount(); row++) {
            String kode = form.calculator.table.getValueAt(row, 1).toString(), nama = form.calculator.table.getValueAt(row, 2).toString(),
                    satuan = form.calculator.table.getValueAt(row, 3).toString();
            saved = DatabaseHelper.insertData("t" + menu + "Detail", sale ? new String[]{faktur, kode, nama, satuan, tanggal,
                    form.calculator.amount(row, 4), form.calculator.amount(row, 6),
                    form.calculator.amount(row, 5), form.calculator.amount(row, 9),
                    form.calculator.amount(row, 8)}
                    : new String[]{faktur, kode, nama, satuan, form.calculator.amount(row, 4), form.calculator.amount(row, 6),
                    form.calculator.amount(row, 9), tanggal});
        }
        if (saved && form.quantity > 0) {
            saved = DatabaseHelper.insertData(sale ? "tPiutang" : "tHutang", new String[]{faktur, tanggal, form.customerField.getText(), total + "", paid + "",
                    (total - paid) + "", dueDate, "Belum Lunas"});
        }
        if (!saved) {
            ReportUtils.showWarning((JLayeredPane) null, "Transaksi tidak tersimpan");
            return;
        }
        moveStock(menu, faktur, tanggal);
        ((CalcTableModel) form.calculator.table.getModel()).setRowCount(0);
        form.calculator.label.setText("0");
        form.dialog.dispose();
        if (sale) {
            printReceipt(form, faktur);
        }
    }

    // The stock movement of a stored sale (out) or purchase (in): for each stored line, dBarang.stok of its item falls or
    // rises by the quantity and a keluarMasuk row (tanggal, faktur, kode, nama, masuk, keluar, status = the menu,
    // sisa = the stock after it, keterangan '') records it for the stock card.
    static void moveStock(String menu, String faktur, String tanggal) {
        boolean sale = isSale(menu);
        String[][] lines = DatabaseQueries.getDataWhere("t" + menu + "Detail", new String[]{"kode", "nama", "jumlah"}, null, null, "faktur", faktur);
        try (PreparedStatement stock = ConfigFiles.connection.prepareStatement("UPDATE dBarang SET stok = ? WHERE kode = ?");
                PreparedStatement move = ConfigFiles.connection.prepareStatement("INSERT INTO keluarMasuk (tanggal, faktur, kode, nama, masuk, keluar,"
                        + " status, sisa, keterangan) VALUES (?, ?, ?, ?, ?, ?, ?, ?, '')")) {
            for (String[] line : lines) {
                double jumlah = Double.parseDouble(line[2]);
                String sisa = ReportUtils.formatNumber(RupiahFormat.parseAmount(DatabaseQueries.getFirstOneDataWhere("dBarang", "stok", "kode", line[0]))
                        + (sale ? -jumlah : jumlah));
                stock.setString(1, sisa);
                stock.setString(2, line[0]);
                stock.executeUpdate();
                String[] values = {tanggal, faktur, line[0], line[1], sale ? "0" : ReportUtils.formatNumber(jumlah), sale ? ReportUtils.formatNumber(jumlah) : "0", menu, sisa};
                for (int i = 0; i < values.length; i++) {
                    move.setString(i + 1, values[i]);
                }
                move.executeUpdate();
            }
        } catch (SQLException ex) {
            ReportUtils.showError((JLayeredPane) null, ex.toString());
        }
    }

    // The 58 mm receipt of a stored sale, filled from its stored lines (ReportDataSource) and sent to the printer.
    static void printReceipt(ReportOwner owner, String faktur) {
        ReportDataSource.rows = DatabaseQueries.getDataWhere("tPenjualanDetail", new String[]{"kode", "nama", "jumlah", "satuan", "harga", "diskon", "total"},
                null, null, "faktur", faktur);
        PrintSettings.directFill = true;
        ReportPrinter.faktur = faktur;
        try {
            new ReportPrinter(owner);
        } finally {
            PrintSettings.directFill = false;
        }
    }
}
