/*
 * Tests DatabaseHelper and DatabaseQueries against the program's database through
 * ConfigFiles.connection, opened once for the class. Each test works on dPelanggan rows with its
 * own code prefix (ZDH, ZNK, ZDN) and deletes them before inserting. Shared values a test changes,
 * autoKode's pelanggan code and the server's max_connections, are put back in finally.
 */
package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.BeforeClass;
import org.junit.Test;

public class DatabaseHelperTest {

    @BeforeClass
    public static void connect() {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
    }

    @Test
    public void storedRowIsFoundUpdatedAndDeleted() throws Exception {
        Statement st = ConfigFiles.connection.createStatement();
        // Deleting first lets the test run again after a failed run left the row behind.
        st.execute("DELETE FROM dPelanggan WHERE kode = 'ZDH0001'");
        st.execute("INSERT INTO dPelanggan (kode, nama) VALUES ('ZDH0001', 'Budi')");
        assertTrue(DatabaseQueries.checkExistId("dPelanggan", "kode", "ZDH0001"));
        // The apostrophe in "Budi's" must reach the row unaltered. The next line checks the shared
        // ConfigFiles.preparedStatement was closed after the update.
        assertTrue(DatabaseHelper.updateData("dPelanggan", "kode", new String[]{"nama"}, "ZDH0001", new String[]{"Budi's"}));
        assertTrue("statement released", ConfigFiles.preparedStatement.isClosed());
        assertEquals("Budi's", DatabaseQueries.getFirstOneDataWhere("dPelanggan", "nama", "kode", "ZDH0001"));
        assertTrue(DatabaseHelper.deleteSingleData("dPelanggan", "kode", "ZDH0001"));
        assertFalse(DatabaseQueries.checkExistId("dPelanggan", "kode", "ZDH0001"));
    }

    @Test
    public void newCodeSkipsCodesInUseAndIsStoredInAutoKode() throws Exception {
        Statement st = ConfigFiles.connection.createStatement();
        // The current code is saved, so the finally block can write it back.
        String before = DatabaseQueries.getFirstOneDataWhere("autoKode", "pelanggan", "id", "1");
        st.execute("DELETE FROM dPelanggan WHERE kode LIKE 'ZNK%'");
        st.execute("INSERT INTO dPelanggan (kode, nama) VALUES ('ZNK0001', 'Ani')");
        // Stored 'ZNK-0001' with ZNK0001 in use gives ZNK0002, and the new code is written back to
        // autoKode without the dash.
        st.execute("UPDATE autoKode SET pelanggan = 'ZNK-0001' WHERE id = 1");
        try {
            assertEquals("ZNK0002", DatabaseQueries.getGenerateNewId("pelanggan"));
            assertEquals("ZNK0002", DatabaseQueries.getFirstOneDataWhere("autoKode", "pelanggan", "id", "1"));
            // a stored code as written back, past 999, counts on from its whole number
            st.execute("UPDATE autoKode SET pelanggan = 'ZNK1234' WHERE id = 1");
            assertEquals("ZNK1234", DatabaseQueries.getGenerateNewId("pelanggan"));
        } finally {
            // The saved value is restored through updateData.
            DatabaseHelper.updateData("autoKode", "id", new String[]{"pelanggan"}, "1", new String[]{before});
            st.execute("DELETE FROM dPelanggan WHERE kode LIKE 'ZNK%'");
        }
    }

    @Test
    public void columnAndTableReadsKeepRowsWhoseFirstColumnIsNull() throws Exception {
        Statement st = ConfigFiles.connection.createStatement();
        st.execute("DELETE FROM dPelanggan WHERE kode LIKE 'ZDN%'");
        // ZDN0001 has a NULL nama, which is the first column in both reads below. Its row must
        // still be returned.
        st.execute("INSERT INTO dPelanggan (kode, nama) VALUES ('ZDN0001', NULL), ('ZDN0002', 'Ani')");
        try {
            assertTrue(java.util.Arrays.asList(DatabaseQueries.getSingleColumn("dPelanggan", "nama")).contains("Ani"));
            // As in the filter test, page 0 with size 0 returns every row.
            String[][] rows = DatabaseQueries.getAllData("dPelanggan", new String[]{"nama", "kode"}, null, null, 0, 0);
            assertTrue(java.util.Arrays.stream(rows).anyMatch(row -> "ZDN0001".equals(row[1])));
        } finally {
            st.execute("DELETE FROM dPelanggan WHERE kode LIKE 'ZDN%'");
        }
    }

    @Test
    public void insertOnAFreshCopyIsRefusedAtTheLicenceGate() {
        // Four values in column order: kode, nama and two empty strings. The insert returns false
        // and no row is stored.
        assertFalse(DatabaseHelper.insertData("dPelanggan", new String[]{"ZDH0009", "Ani", "", ""}));
        assertFalse(DatabaseQueries.checkExistId("dPelanggan", "kode", "ZDH0009"));
    }

    @Test
    public void setMaxConnectionsSetsTheGivenNumber() throws Exception {
        // max_connections is a server-wide setting, so the old value is read first and set again
        // in finally.
        int before = maxConnections();
        try {
            DatabaseHelper.setMaxConnections(before + 1);
            assertEquals(before + 1, maxConnections());
        } finally {
            DatabaseHelper.setMaxConnections(before);
        }
    }

    private static int maxConnections() throws Exception {
        // Reads the global value straight from the server, not through DatabaseHelper.
        ResultSet rs = ConfigFiles.connection.createStatement().executeQuery("SELECT @@GLOBAL.max_connections");
        rs.next();
        return rs.getInt(1);
    }
}
