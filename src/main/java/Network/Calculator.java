package Network;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * The transaction-detail table, one line per item, and its total label. While editable, the quantity (column 4)
 * can be edited and CalcTableModel recomputes the line and the total. The menu ("Penjualan" or "Pembelian") sets
 * the price of a line added by code: the selling or the buying price.
 */
class Calculator extends JPanel {
    static final String[] COLUMNS = {"No.", "Kode", "Nama", "Satuan", "Jumlah", "Harga Beli", "Harga", "Jumlah Retur",
            "Diskon", "Sub Total", "Total Retur", "Tanggal", "Total Setelah Retur"};
    JTable table = new JTable();
    JLabel label = new JLabel("0");
    private final boolean editable;
    final String menu;

    Calculator(boolean editable) {
        this(editable, "Penjualan");
    }

    Calculator(boolean editable, String menu) {
        super(new BorderLayout());
        this.editable = editable;
        this.menu = menu;
        table.setModel(new CalcTableModel(this, COLUMNS, 0));
        label.setHorizontalAlignment(SwingConstants.RIGHT);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(label, BorderLayout.SOUTH);
    }

    boolean isEditable() {
        return editable;
    }

    // A quantity edited in the table ("tabel") counts only while its item is still in the item table.
    boolean isTable(String source, String nama) {
        return source.equals("tabel") && DatabaseQueries.checkExistId("dBarang", "nama", nama);
    }

    // Sum of the lines' totals after returns.
    double total() {
        double total = 0;
        for (int row = 0; row < table.getRowCount(); row++) {
            total += RupiahFormat.parseAmount(table.getValueAt(row, 12).toString());
        }
        return total;
    }

    // The number in a cell, as stored.
    String amount(int row, int column) {
        return RupiahFormat.parseAmount(table.getValueAt(row, column).toString()) + "";
    }

    // Adds a line of the item with this code at its selling price (a purchase: buying price); false when no item has it.
    boolean addItem(String kode, double jumlah) {
        String[][] item = DatabaseQueries.getDataWhere("dBarang", new String[]{"nama", "satuan", "harga_beli", "harga_jual"}, null, null, "kode", kode);
        if (item.length == 0) {
            return false;
        }
        addRow(kode, item[0][0], item[0][1], jumlah, RupiahFormat.parseAmount(item[0][2]), RupiahFormat.parseAmount(item[0][priceColumn()]), 0, 0, 0,
                ReportUtils.formatDate(ReportUtils.now()));
        return true;
    }

    // Index of the line price in dBarang's nama, satuan, harga_beli, harga_jual.
    int priceColumn() {
        return menu.equals("Pembelian") ? 2 : 3;
    }

    // Adds a line: subtotal = (price - unit discount) x quantity, net = subtotal - returned amount.
    void addRow(String kode, String nama, String satuan, double jumlah, double hargaBeli, double harga, double jumlahRetur,
            double diskon, double totalRetur, String tanggal) {
        double subtotal = (harga - diskon) * jumlah;
        ((CalcTableModel) table.getModel()).addRow(new Object[]{table.getRowCount() + 1, kode, nama, satuan,
                RupiahFormat.formatAmount(jumlah + ""), RupiahFormat.formatAmount(hargaBeli + ""), RupiahFormat.formatAmount(harga + ""),
                RupiahFormat.formatAmount(jumlahRetur + ""), RupiahFormat.formatAmount(diskon + ""), RupiahFormat.formatAmount(subtotal + ""),
                RupiahFormat.formatAmount(totalRetur + ""), tanggal, RupiahFormat.formatAmount((subtotal - totalRetur) + "")});
        label.setText(RupiahFormat.formatAmount(total() + ""));
    }
}
