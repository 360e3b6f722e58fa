/*
 * Checks period sales figures and stock totals computed in the database against fixed February
 * 2092 rows whose keys start with ZSR. connect() calls createIsNumericFunction before any query
 * runs, removes leftovers with clean(), and then inserts two sales, their lines and one return of
 * 2 units. clean() runs again after the class.
 */
package Network;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.sql.Statement;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SalesFiguresTest {

    private static Statement st;

    @BeforeClass
    public static void connect() throws Exception {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        SalesReportQueries.createIsNumericFunction();
        st = ConfigFiles.connection.createStatement();
        // Called before the inserts so rows left by an earlier run cannot double the figures.
        clean();
        // Two sales in February 2092; 2 of the 8 units of ZSR01 were returned.
        st.execute("INSERT INTO tPenjualan (faktur, tanggal, diskon, ppn, total_harga_beli) VALUES"
                + " ('ZSR-J1', '2092-02-01', '500', '100', 7000), ('ZSR-J2', '2092-02-02', '0', '0', 3000)");
        st.execute("INSERT INTO tPenjualanDetail (faktur, kode, satuan, tanggal, jumlah, harga, harga_beli, diskon) VALUES"
                + " ('ZSR-J1', 'ZSR01', 'pcs', '2092-02-01', 8, 1000, 800, 100), ('ZSR-J2', 'ZSR02', 'pcs', '2092-02-02', 3, 10, 300, 12)");
        st.execute("INSERT INTO tReturPenjualan (no_retur, faktur, tanggal) VALUES ('ZSR-R1', 'ZSR-J1', '2092-02-03')");
        st.execute("INSERT INTO tReturPenjualanDetail (no_retur, kode, satuan, jumlah) VALUES ('ZSR-R1', 'ZSR01', 'pcs', 2)");
    }

    @AfterClass
    public static void clean() throws Exception {
        for (String table : new String[]{"tPenjualan", "tPenjualanDetail", "tReturPenjualan"}) {
            st.execute("DELETE FROM " + table + " WHERE faktur LIKE 'ZSR-%'");
        }
        // Return lines carry no faktur, so they are removed by their no_retur prefix.
        st.execute("DELETE FROM tReturPenjualanDetail WHERE no_retur LIKE 'ZSR-%'");
        st.execute("DELETE FROM dBarang WHERE kode LIKE 'ZSR%'");
    }

    @Test
    public void salesFiguresOfAPeriod() {
        assertEquals(400, SalesReportQueries.getGrossIncome("2092-02-01", "2092-02-28"), 0.001);
        // 10000 is the sum of both sales' total_harga_beli, 7000 + 3000.
        assertEquals(10000, SalesReportQueries.getCostOfGoodsSoldWithoutReturns("2092-02-01", "2092-02-28"), 0.001);
        // 8 x (1000 - 100) + (3 x 10 - 12): a discount above the price is taken once per line
        assertEquals(7218, SalesReportQueries.getReturnAdjustedSales("tPenjualanDetail", "2092-02-01", "2092-02-28"), 0.001);
        // 800 spread over 8 sold + 2 returned, times 2 returned
        assertEquals(160, DataPenjualanQueries.getTotalHppAfterReturn("2092-02-01", "2092-02-28"), 0.001);
    }

    @Test
    public void stockTotalsCountNumericStockOnly() throws Exception {
        // Totals are read before the insert so other dBarang rows do not affect the expected
        // differences.
        double stok = StockQueries.getTotalStok(), beli = StockQueries.getTotalNilaiBeli(), jual = StockQueries.getTotalNilaiJual();
        // The stock total reads ZSR02's '1,000' as 1000, giving 5 + 1000 = 1005, while the value
        // totals add only ZSR01: 5 × 2000 = 10000 and 5 × 2500 = 12500.
        st.execute("INSERT INTO dBarang (kode, stok, harga_beli, harga_jual) VALUES ('ZSR01', '5', '2000', '2500'), ('ZSR02', '1,000', '100', '200')");
        try {
            assertEquals(stok + 1005, StockQueries.getTotalStok(), 0.001);
            assertEquals(beli + 10000, StockQueries.getTotalNilaiBeli(), 0.001);
            assertEquals(jual + 12500, StockQueries.getTotalNilaiJual(), 0.001);
        } finally {
            st.execute("DELETE FROM dBarang WHERE kode LIKE 'ZSR%'");
        }
    }
}
