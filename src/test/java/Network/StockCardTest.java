/*
 * Loads fixed movements of item ZKS01 in January 2091 and checks the three stock card lists:
 * purchases and sales whose line is unchanged, each return with the stock left after it, and sales
 * whose line a return changed. Each list is first filled by its own loader. All three are then
 * checked together through the KartuStokWindow opened from an item's popup menu in the master data
 * window. rows() turns a table model into sorted strings so the order the database returns does
 * not matter.
 */
package Network;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// Item ZKS01: bought 10 (ZKS-B1), sold 3 (ZKS-J1, 1 returned by ZKS-R1), sold 5 (ZKS-J2) of which 2
// were returned (ZKS-R2), after which the sale line holds 3.
@SuppressWarnings("unchecked")
public class StockCardTest {

    @AfterClass
    public static void clean() throws Exception {
        // Uses the connection opened in loadMovements, which calls this before inserting so each
        // run starts with no ZKS rows.
        Statement st = ConfigFiles.connection.createStatement();
        for (String table : new String[]{"tPembelian", "tPembelianDetail", "tPenjualan", "tPenjualanDetail", "keluarMasuk", "tReturPenjualan"}) {
            st.execute("DELETE FROM " + table + " WHERE faktur LIKE 'ZKS-%'");
        }
        // Return lines are keyed by no_retur, not faktur.
        st.execute("DELETE FROM tReturPenjualanDetail WHERE no_retur LIKE 'ZKS-%'");
    }

    @BeforeClass
    public static void loadMovements() throws Exception {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        clean();
        Statement st = ConfigFiles.connection.createStatement();
        st.execute("INSERT INTO tPembelian (faktur, tanggal, waktu) VALUES ('ZKS-B1', '2091-01-05', '10:00:00')");
        st.execute("INSERT INTO tPembelianDetail (faktur, kode, nama, jumlah, harga, total) VALUES ('ZKS-B1', 'ZKS01', 'Zks gula', 10, 1000, 10000)");
        st.execute("INSERT INTO tPenjualan (faktur, tanggal, waktu) VALUES ('ZKS-J1', '2091-01-06', '11:00:00'), ('ZKS-J2', '2091-01-08', '13:00:00')");
        // ZKS-J2's sale line holds 3 while its sale movement below is 5, the difference being its
        // 2 returned; ZKS-J1's line and movement both hold 3.
        st.execute("INSERT INTO tPenjualanDetail (faktur, kode, nama, satuan, tanggal, jumlah, harga, total) VALUES"
                + " ('ZKS-J1', 'ZKS01', 'Zks gula', 'pcs', '2091-01-06', 3, 1500, 4500), ('ZKS-J2', 'ZKS01', 'Zks gula', 'pcs', '2091-01-08', 3, 1500, 4500)");
        st.execute("INSERT INTO tReturPenjualan (no_retur, faktur, tanggal, waktu) VALUES ('ZKS-R1', 'ZKS-J1', '2091-01-07', '12:00:00'), ('ZKS-R2', 'ZKS-J2', '2091-01-09', '14:00:00')");
        st.execute("INSERT INTO tReturPenjualanDetail (no_retur, kode, satuan, jumlah, harga, total) VALUES ('ZKS-R1', 'ZKS01', 'pcs', 1, 1500, 1500), ('ZKS-R2', 'ZKS01', 'pcs', 2, 1500, 3000)");
        // Sisa runs 10, 7, 8, 3, 5 as the movements apply in order; the two rows marked Retur
        // Penjualan carry the 8 and 5 that the return list shows.
        st.execute("INSERT INTO keluarMasuk (faktur, kode, nama, masuk, keluar, sisa, keterangan) VALUES"
                + " ('ZKS-B1', 'ZKS01', 'Zks gula', '10', '0', '10', ''), ('ZKS-J1', 'ZKS01', 'Zks gula', '0', '3', '7', NULL),"
                + " ('ZKS-J1', 'ZKS01', 'Zks gula', '1', '0', '8', 'Retur Penjualan'), ('ZKS-J2', 'ZKS01', 'Zks gula', '0', '5', '3', ''),"
                + " ('ZKS-J2', 'ZKS01', 'Zks gula', '2', '0', '5', 'Retur Penjualan')");
    }

    // Rows come in the database's order: sorted here by faktur, without the running number.
    private static List<String> rows(DefaultTableModel model) {
        List<String> rows = new ArrayList<>();
        for (Object row : model.getDataVector()) {
            // Column 0, the running number, is left out; empty cells join as empty segments, which
            // is why the purchase row ends in three bars.
            rows.add(String.join("|", ((Vector<String>) row).subList(1, model.getColumnCount())));
        }
        // The first kept column is the date, so the sort puts rows in date order.
        Collections.sort(rows);
        return rows;
    }

    @Test
    public void stockCardListsPurchasesAndUnchangedSales() {
        DefaultTableModel model = new DefaultTableModel(0, 10);
        KartuStokTable.loadKartuStok(new JTable(), model, "ZKS01", "2091-01-01", "2091-01-31");
        // ZKS-B1 fills the bought columns (10, 1000.00, 10000.00) and ZKS-J1 the sold ones; ZKS-J2
        // is absent because a return changed its line.
        assertEquals(Arrays.asList("2091-01-05|10:00:00|ZKS-B1|10|1000.00|10000.00|||",
                "2091-01-06|11:00:00|ZKS-J1||||3|1500.00|4500.00"), rows(model));
    }

    @Test
    public void returnCardListsEachReturnWithTheStockLeft() {
        DefaultTableModel model = new DefaultTableModel(0, 11);
        StockQueries.fillReturTable(new JTable(), model, "ZKS01", "2091-01-01", "2091-01-31");
        // The last column matches the sisa of each Retur Penjualan movement, the stock left after
        // that return.
        assertEquals(Arrays.asList("2091-01-07|12:00:00|Retur : ZKS-J1|1.00|1500.00|1500.00||||8",
                "2091-01-09|14:00:00|Retur : ZKS-J2|2.00|1500.00|3000.00||||5"), rows(model));
    }

    @Test
    public void afterReturnListShowsSalesChangedByAReturn() {
        DefaultTableModel model = new DefaultTableModel(0, 10);
        DataTransaksiSetelahRetur.getDataTransaksiSetelahRetur(new JTable(), model, "ZKS01", "2091-01-01", "2091-01-31");
        // ZKS-J2 shows the 5 units of its sale movement, while its price and total, 1500.00 and
        // 4500.00, match its sale line.
        assertEquals(Arrays.asList("2091-01-08|13:00:00|ZKS-J2||||5|1500.00|4500.00"), rows(model));
    }

    @Test
    public void stockCardWindowOfAnItemShowsTheThreeLists() throws Exception {
        // The window looks items up in dBarang, so ZKS01 must exist there for the search to find
        // it.
        MasterDataTest.sql("DELETE FROM dBarang WHERE kode = 'ZKS01'", "INSERT INTO dBarang (kode, nama) VALUES ('ZKS01', 'Zks gula')");
        Session.activeKode = "Master";
        MainFrame.initSession();
        KartuStokWindow[] card = new KartuStokWindow[1];
        MainWindow[] window = new MainWindow[1];
        SwingUtilities.invokeAndWait(() -> {
            window[0] = new MainWindow("dBarang");
            window[0].setVisible(true);
            // The search text is a static field; the wait below lasts until the single matching
            // row is listed.
            MainWindow.text = "ZKS01";
        });
        DialogWatcher.await(5, () -> MainWindow.resultsTable.getRowCount() == 1);
        SwingUtilities.invokeAndWait(() -> {
            java.awt.Rectangle cell = MainWindow.resultsTable.getCellRect(0, 1, true);
            // A right-button press on the cell opens the row's popup menu, whose first item opens
            // the stock card window for that item.
            MainWindow.resultsTable.dispatchEvent(new MouseEvent(MainWindow.resultsTable, MouseEvent.MOUSE_PRESSED, 0,
                    InputEvent.BUTTON3_DOWN_MASK, cell.x + 2, cell.y + 2, 1, true, MouseEvent.BUTTON3));
            ((JMenuItem) window[0].itemMenu.getComponent(0)).doClick();
            card[0] = (KartuStokWindow) Arrays.stream(Window.getWindows()).filter(w -> w instanceof KartuStokWindow && w.isShowing()).findFirst().get();
            card[0].tglAwal.setDate(ReportUtils.parseSqlDate("2091-01-01"));
            card[0].tglAkhir.setDate(ReportUtils.parseSqlDate("2091-01-31"));
            // The date pickers are set to January 2091 before load(), which fills all three
            // tables.
            card[0].load();
        });
        // Cleanup comes before the assertions so a failing assertion does not leave the item or
        // the session set.
        MasterDataTest.sql("DELETE FROM dBarang WHERE kode = 'ZKS01'");
        Session.activeKode = null;
        assertEquals("Kartu Stok - ZKS01 Zks gula", card[0].getTitle());
        assertEquals(Arrays.asList("2091-01-05|10:00:00|ZKS-B1|10|1000.00|10000.00|||",
                "2091-01-06|11:00:00|ZKS-J1||||3|1500.00|4500.00"), rows((DefaultTableModel) card[0].movesTable.getModel()));
        assertEquals(Arrays.asList("2091-01-07|12:00:00|Retur : ZKS-J1|1.00|1500.00|1500.00||||8",
                "2091-01-09|14:00:00|Retur : ZKS-J2|2.00|1500.00|3000.00||||5"), rows((DefaultTableModel) card[0].returnsTable.getModel()));
        assertEquals(Arrays.asList("2091-01-08|13:00:00|ZKS-J2||||5|1500.00|4500.00"), rows((DefaultTableModel) card[0].afterReturnTable.getModel()));
        SwingUtilities.invokeAndWait(() -> {
            card[0].dispose();
            window[0].dispose();
        });
    }
}
