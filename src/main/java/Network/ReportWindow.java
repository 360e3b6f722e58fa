/*
 * Builds a single column of buttons, one for each title in REPORTS, and every button shares one
 * ReportActionListener. forwardAction opens a new ReportPanel for an event's action command. For
 * these buttons that command is the button text, because none is set.
 */
package Network;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;

// Jendela Laporan: one button per report; each opens the report's date dialog
public final class ReportWindow extends JFrame {
    public static final String[] REPORTS = {"Laporan Penjualan", "Laporan Penjualan per Barang", "Laporan Penjualan per Pelanggan",
        "Laporan Penjualan per Tanggal", "Laporan Penjualan Kasir", "Laporan Penjualan Pajak", "Laporan Penjualan Retur",
        "Laporan Pembelian", "Laporan Pembelian per Barang", "Laporan Pembelian per Suplier", "Laporan Pembelian Retur",
        "Laporan Piutang Pelanggan", "Lap. Barang Terlaris", "Lap. Barang Tidak Laku", "Lap. Barang Keluar-Masuk",
        "Lap. Barang Masuk", "Lap. Barang Keluar", "Lap. Barang Kartu Stok", "Laba Rugi"};

    ReportWindow() {
        super("Jendela Laporan");
        // With 0 rows and 1 column the grid adds as many rows as there are buttons, each 5 pixels
        // apart.
        setLayout(new GridLayout(0, 1, 5, 5));
        ReportActionListener listener = new ReportActionListener(this);
        // The order of REPORTS is the order of the buttons from top to bottom.
        for (String title : REPORTS) {
            JButton button = new JButton(title);
            button.addActionListener(listener);
            add(button);
        }
        pack();
        setLocationRelativeTo(MainFrame.instance);
    }

    static void forwardAction(ReportWindow window, ActionEvent e) {
        // Each click creates its own ReportPanel, so no state is kept between reports.
        new ReportPanel().openReport(e.getActionCommand());
    }
}
