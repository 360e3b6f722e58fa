/*
 * Tests DataPenjualanQueries.getDataFilter on dBarang with four ZDF items, inserted once for the
 * class and deleted after it. The filter helper passes the three column names, the filter column
 * and value lists, two nulls, the page, the page size and the search text, and returns the filled
 * model. As the asserts show, column 3 holds the row number.
 */
package Network;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.sql.Statement;
import java.util.Arrays;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class DataPenjualanQueriesTest {

    private static final String[] COLUMNS = {"kode", "nama", "stok"};

    @BeforeClass
    public static void loadItems() throws Exception {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        Statement st = ConfigFiles.connection.createStatement();
        st.execute("DELETE FROM dBarang WHERE kode LIKE 'ZDF%'");
        // Fixture: ZDF001 apel/zdfbox/'0', ZDF002 jeruk/zdfbox/'', ZDF003 apel hijau/zdfbox/'5',
        // ZDF004 apel/zdfpcs/'0'.
        st.execute("INSERT INTO dBarang (kode, nama, satuan, stok) VALUES ('ZDF001', 'Zdf apel', 'zdfbox', '0'),"
                + " ('ZDF002', 'Zdf jeruk', 'zdfbox', ''), ('ZDF003', 'Zdf apel hijau', 'zdfbox', '5'), ('ZDF004', 'Zdf apel', 'zdfpcs', '0')");
    }

    @AfterClass
    public static void removeItems() throws Exception {
        ConfigFiles.connection.createStatement().execute("DELETE FROM dBarang WHERE kode LIKE 'ZDF%'");
    }

    private static DefaultTableModel filter(String[] filterColumns, String[] filterValues, int page, int rowsPerPage, String search) {
        DefaultTableModel model = new DefaultTableModel(COLUMNS, 0);
        DataPenjualanQueries.getDataFilter("dBarang", COLUMNS, model, new JTable(), Arrays.asList(filterColumns),
                Arrays.asList(filterValues), null, null, page, rowsPerPage, search);
        return model;
    }

    @Test
    public void filteredSearchedListIsPagedAndNumbered() {
        // satuan zdfbox plus search "apel" leaves ZDF001 and ZDF003. Page 2 with one row per page
        // holds ZDF003, numbered 2, so numbering runs on across pages.
        DefaultTableModel page2 = filter(new String[]{"satuan"}, new String[]{"zdfbox"}, 2, 1, "apel");
        assertEquals(1, page2.getRowCount());
        assertEquals("ZDF003", page2.getValueAt(0, 0));
        assertEquals(2, page2.getValueAt(0, 3));
    }

    @Test
    public void zeroStockFilterKeepsTheOtherFilters() {
        // Page 0 with size 0 returns every match. "Stok = 0" keeps ZDF001 ('0') and ZDF002 (''),
        // drops ZDF003 (5), and satuan still drops ZDF004.
        DefaultTableModel model = filter(new String[]{"satuan", "stok"}, new String[]{"zdfbox", "Stok = 0"}, 0, 0, null);
        assertEquals(2, model.getRowCount());
        assertEquals("ZDF001", model.getValueAt(0, 0));
        assertEquals("ZDF002", model.getValueAt(1, 0));
    }
}
