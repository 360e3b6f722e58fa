/*
 * Keeps only the item code and the two date pickers between loads. It fills all three tables at
 * construction and again on every Lihat click. Each load hands every loader a new empty read-only
 * model, so rows from the previous range do not carry over.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Kartu Stok (item pop-up of the master list): the movements of one item between two dates, its
 * purchases and sales (KartuStokTable), its returns (StockQueries) and the transactions a return
 * changed afterwards (DataTransaksiSetelahRetur).
 */
final class KartuStokWindow extends JFrame {
    /**
     * The same column list serves both the movement list and the after-return list.
     */
    static final String[] MOVES = {"No", "Tanggal", "Waktu", "Faktur", "Masuk", "Harga Beli", "Total Beli", "Keluar",
        "Harga Jual", "Total Jual"};
    static final String[] RETURNS = {"No", "Tanggal", "Waktu", "Retur", "Retur Jual", "Harga Jual", "Total Jual",
        "Retur Beli", "Harga Beli", "Total Beli", "Sisa"};
    final String kode;
    /**
     * The start picker opens at ReportUtils.startOfMonth(2) and the end picker at the current
     * time, so the first load needs no input.
     */
    final JXDatePicker tglAwal = new JXDatePicker(ReportUtils.startOfMonth(2));
    final JXDatePicker tglAkhir = new JXDatePicker(ReportUtils.now());
    /**
     * These tables are created once. Each load gives them new models instead of replacing the
     * tables, so the scroll panes built below stay valid.
     */
    final JTable movesTable = new JTable(), returnsTable = new JTable(), afterReturnTable = new JTable();

    KartuStokWindow(String kode, String nama) {
        super("Kartu Stok - " + kode + " " + nama);
        this.kode = kode;
        JButton lihatButton = new JButton("Lihat");
        lihatButton.addActionListener(e -> load());
        JPanel north = new JPanel();
        north.add(new JLabel("Mulai Tanggal"));
        north.add(tglAwal);
        north.add(new JLabel("S/D Tanggal"));
        north.add(tglAkhir);
        north.add(lihatButton);
        // GridLayout(3, 1) stacks the three lists at equal height in the order of the titles
        // array.
        JPanel lists = new JPanel(new GridLayout(3, 1));
        String[] titles = {"Pembelian dan Penjualan", "Retur", "Transaksi Setelah Retur"};
        JTable[] tables = {movesTable, returnsTable, afterReturnTable};
        // Titles and tables are paired by index, so reordering one array without the other puts
        // the wrong title on a list.
        for (int i = 0; i < tables.length; i++) {
            JScrollPane pane = new JScrollPane(tables[i]);
            pane.setBorder(BorderFactory.createTitledBorder(titles[i]));
            lists.add(pane);
        }
        add(north, BorderLayout.NORTH);
        add(lists, BorderLayout.CENTER);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setSize(900, 600);
        setLocationRelativeTo(null);
        // Loading before the window is shown makes it open already filled, and the window appears
        // only after the three queries finish.
        load();
    }

    /** Lihat: the three lists for the dates chosen. */
    void load() {
        // Both dates are converted once and passed to all three loaders, so every list covers the
        // same range.
        String awal = ReportUtils.formatSqlDate(tglAwal.getDate()), akhir = ReportUtils.formatSqlDate(tglAkhir.getDate());
        KartuStokTable.loadKartuStok(movesTable, new ReadOnlyTableModel(MOVES, 0), kode, awal, akhir);
        StockQueries.fillReturTable(returnsTable, new ReadOnlyTableModel(RETURNS, 0), kode, awal, akhir);
        // The after-return list reuses the MOVES columns.
        DataTransaksiSetelahRetur.getDataTransaksiSetelahRetur(afterReturnTable, new ReadOnlyTableModel(MOVES, 0), kode, awal, akhir);
    }
}
