/*
 * Runs the Access-to-database migration in MigrationThread directly through run(), then reads the
 * result from the Main window's title and from the dialog messages that one shared DialogWatcher
 * collects. Class setup loads the settings and opens ConfigFiles.connection once, before any test.
 * Each test builds its own source, and the scratch table zMigrasiBarang is dropped once at class
 * teardown. Each test clears watcher.messages at its end, so an expected dialog from one test does
 * not carry into the next.
 */
package Migrasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import Network.ConfigFiles;
import Network.DatabaseHelper;
import Network.DatabaseUtil;
import Network.DialogWatcher;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class MigrationThreadTest {

    private static DialogWatcher watcher;

    @BeforeClass
    public static void connect() {
        // The folder has to exist before loadDatabaseSettings, which writes Database.ini under
        // drivePath on a first start.
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        // One watcher serves the whole class, and its message list builds up across tests until a
        // test clears it.
        watcher = new DialogWatcher("");
    }

    @AfterClass
    public static void clean() throws Exception {
        ConfigFiles.connection.createStatement().execute("DROP TABLE IF EXISTS zMigrasiBarang");
        watcher.interrupt();
    }

    /** The copy's rows go through the licence gate: this unactivated copy refuses them, and the table keeps its rows. */
    @Test
    public void refusedCopyLeavesTheTableAsItWas() throws Exception {
        File accdb = File.createTempFile("migrasi", ".accdb");
        // Deleting the empty temp file lets UCanAccess, given newdatabaseversion, create a new
        // Access database at that path.
        accdb.delete();
        try (Connection access = DriverManager.getConnection("jdbc:ucanaccess://" + accdb.getPath() + ";newdatabaseversion=V2010")) {
            Statement st = access.createStatement();
            st.execute("CREATE TABLE zMigrasiBarang (kode VARCHAR(20), nama VARCHAR(50), stok VARCHAR(10))");
            st.execute("INSERT INTO zMigrasiBarang VALUES ('ZM1', 'Gula', '5'), ('ZM2', 'Kopi', NULL)");
        }
        Statement db = ConfigFiles.connection.createStatement();
        // The target table already holds one row, ZM0/Teh, and has no stok column. The row count
        // and lookup below then show whether the refused copy touched it.
        db.execute("CREATE TABLE zMigrasiBarang (kode VARCHAR(200), nama VARCHAR(200))");
        db.execute("INSERT INTO zMigrasiBarang VALUES ('ZM0', 'Teh')");
        Main main = new Main();
        new MigrationThread(main, accdb.getPath()).run();
        assertTrue(DialogWatcher.await(30, () -> main.getTitle().startsWith("Migrasi selesai")));
        // "0 dari 1 tabel" means one table was found in the Access file and none was copied.
        assertEquals("Migrasi selesai: 0 dari 1 tabel", main.getTitle());
        assertEquals("[java.lang.Exception: Migrasi dibatalkan: baris zMigrasiBarang tidak tersimpan]", watcher.messages.toString());
        assertEquals(1, DatabaseUtil.getRowCount("SELECT COUNT(*) AS rowCount FROM zMigrasiBarang"));
        assertEquals("Teh", DatabaseUtil.getOneData("zMigrasiBarang", "nama", "kode", "ZM0"));
        watcher.messages.clear();
    }

    @Test
    public void missingAccessFileCountsNothing() throws Exception {
        Main main = new Main();
        // With no file at this path, no tables are found, so the title reads "0 dari 0 tabel".
        new MigrationThread(main, new File("no-such-file.accdb").getAbsolutePath()).run();
        assertTrue(DialogWatcher.await(30, () -> main.getTitle().startsWith("Migrasi selesai")));
        assertEquals("Migrasi selesai: 0 dari 0 tabel", main.getTitle());
        // the error dialog (answered by a DialogWatcher) is not counted here
        watcher.messages.clear();
    }
}
