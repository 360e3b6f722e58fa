package Network;

import javax.swing.SwingUtilities;

/**
 * Loads the main window's stock figures in the background (they read every item) and puts them,
 * after the counts of MainFrame.loadData, into its dashboard table.
 */
final class FrameLoader extends Thread {

    private MainFrame frame;

    FrameLoader(MainFrame frame) {
        this.frame = frame;
        setDaemon(true);
    }

    @Override
    public final void run() {
        double stock = StockQueries.getTotalStok();
        double buyValue = StockQueries.getTotalNilaiBeli();
        double sellValue = StockQueries.getTotalNilaiJual();
        SwingUtilities.invokeLater(() -> {
            MainFrame.loadData();
            frame.tableModel.addRow(new Object[]{"Total stok", ReportUtils.formatNumber(stock)});
            frame.tableModel.addRow(new Object[]{"Nilai beli stok", RupiahFormat.toRupiah(buyValue)});
            frame.tableModel.addRow(new Object[]{"Nilai jual stok", RupiahFormat.toRupiah(sellValue)});
        });
    }
}
