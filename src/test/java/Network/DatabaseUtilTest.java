/*
 * Checks the table and column schema helpers against the database that the loaded settings connect
 * to. A scratch table is created, then a column is added, renamed and dropped. The column list is
 * compared after each change, so the order of the column names is also checked.
 */
package Network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;

public class DatabaseUtilTest {

    @BeforeClass
    public static void connect() {
        // The folder at ConfigFiles.drivePath is made before the settings are read, and the
        // connection is opened once for the whole class.
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
    }

    @Test
    public void tableIsCreatedAndItsColumnsAddedRenamedAndDropped() throws Exception {
        // Dropping any leftover table first lets the test run again after an earlier run stopped
        // midway.
        ConfigFiles.connection.createStatement().execute("DROP TABLE IF EXISTS zdbSchemaTest");
        DatabaseUtil.createTable("zdbSchemaTest", new String[]{"kode", "nama"});
        assertTrue(DatabaseQueries.checkExistTable("zdbSchemaTest"));
        assertTrue(DatabaseUtil.addColumn("zdbSchemaTest", "aktif", "true", null));
        assertArrayEquals(new String[]{"kode", "nama", "aktif"}, DatabaseQueries.getColumnNames("zdbSchemaTest"));
        DatabaseUtil.renameColumn("zdbSchemaTest", "aktif", "status", "VARCHAR(250)");
        assertArrayEquals(new String[]{"kode", "nama", "status"}, DatabaseQueries.getColumnNames("zdbSchemaTest"));
        DatabaseUtil.dropColumn("zdbSchemaTest", "status");
        assertFalse(DatabaseUtil.columnExists("zdbSchemaTest", "status"));
        assertArrayEquals(new String[]{"kode", "nama"}, DatabaseQueries.getColumnNames("zdbSchemaTest"));
        ConfigFiles.connection.createStatement().execute("DROP TABLE zdbSchemaTest");
    }
}
