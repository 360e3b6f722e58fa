/*
 * Drives the spreadsheet export and import end to end, with real Swing windows and the configured
 * database. A helper thread answers the file chooser with a temporary .xls path, and DialogWatcher
 * threads close any message dialogs. The written workbook is read and edited with Apache POI and
 * then fed back through the import. Tests share the database, so each one inserts rows keyed with
 * the P3X- prefix, and the @After method disposes every window and deletes those rows. Import
 * checks read the success and failure counts from the first message the watcher records.
 */
package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Excel export of a table and its import read back. */
public class ExcelTest {

    /**
     * Session.activeKode is assigned before MainFrame.initSession runs, and both happen once for
     * all tests in the class.
     */
    @BeforeClass
    public static void connect() {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        assertNotNull(DatabaseHelper.getConnection());
        Session.activeKode = "Master";
        MainFrame.initSession();
    }

    @After
    public void close() throws Exception {
        // Windows are disposed on the event thread before the rows are deleted, so a window left
        // open by a failed test does not carry over into the next one.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        MasterDataTest.sql("DELETE FROM dKaryawan WHERE kode LIKE 'P3X-%'", "DELETE FROM tStokOpname WHERE kode LIKE 'P3X-%'");
    }

    /** Answers the next file chooser with file. */
    static Thread choose(File file) {
        // The chooser is watched from a separate thread, started before the call that opens it, so
        // the test thread is free to make that call. Callers join the returned thread before
        // reading the file. If no chooser shows within 10 s, fc[0] stays null and the failure
        // inside invokeAndWait is rethrown on this thread as a RuntimeException.
        Thread answer = new Thread(() -> {
            JFileChooser[] fc = new JFileChooser[1];
            try {
                DialogWatcher.await(10, () -> {
                    for (Window w : Window.getWindows()) {
                        // The assignment inside the condition keeps the chooser that was found for
                        // the invokeAndWait step below; the one-element array is what lets the
                        // lambda hand it out.
                        if (w.isShowing() && w instanceof Container && (fc[0] = TransactionTest.find(w, JFileChooser.class)) != null) {
                            return true;
                        }
                    }
                    return false;
                });
                // Selecting the file and approving it on the event thread closes the chooser with
                // that file as its answer.
                SwingUtilities.invokeAndWait(() -> {
                    fc[0].setSelectedFile(file);
                    fc[0].approveSelection();
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        answer.start();
        return answer;
    }

    @Test
    public void exportedTableIsImportedBack() throws Exception {
        MasterDataTest.sql("DELETE FROM dKaryawan WHERE kode LIKE 'P3X-%'",
            "INSERT INTO dKaryawan (kode, nama, alamat, telepon) VALUES ('P3X-1', 'Budi', 'Jl. Mawar', '0811')");
        // Only the unique name is wanted: the empty file is removed so the path does not exist
        // until the export writes it.
        File file = File.createTempFile("p3x", ".xls");
        file.delete();
        // Started before the export, so the watcher is already polling when the chooser appears.
        Thread answer = choose(file);
        // the export ends by opening the file in the desktop's program, which this machine may lack
        DialogWatcher opening = new DialogWatcher("");
        try {
            ExcelExporter.exportExcel("dKaryawan", "Karyawan", "export", new String[][]{{"P3X-1", "Budi", "Jl. Mawar", "0811"}});
        } catch (UnsupportedOperationException noDesktop) {
            // the file is written before it is opened with the desktop's program
        }
        // Joining makes sure the chooser was answered before the file is read.
        answer.join();
        opening.interrupt();
        // Row 0 holds the headers and data starts at row 1. The telephone text '0811' is exported
        // as the number 811, and after the import the database holds '811'.
        try (FileInputStream in = new FileInputStream(file); HSSFWorkbook wb = new HSSFWorkbook(in)) {
            HSSFSheet sheet = wb.getSheetAt(0);
            assertEquals("Kode", sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals("Telepon", sheet.getRow(0).getCell(3).getStringCellValue());
            assertEquals(811, sheet.getRow(1).getCell(3).getNumericCellValue(), 0);
            // One existing row is edited and one new row (index 2) is added with only kode and
            // nama, so the report should count one success and one failure.
            sheet.getRow(1).getCell(1).setCellValue("Budi Baru");
            sheet.createRow(2).createCell(0).setCellValue("P3X-9");
            sheet.getRow(2).createCell(1).setCellValue("Baru");
            try (FileOutputStream out = new FileOutputStream(file)) {
                wb.write(out);
            }
        }
        DialogWatcher watcher = new DialogWatcher("");
        new ImportWindow("dKaryawan").start(file.getPath());
        // The import's report dialog is the signal that the import has run; it is waited for up to
        // 10 s.
        assertTrue(DialogWatcher.await(10, () -> !watcher.messages.isEmpty()));
        watcher.interrupt();
        assertEquals("Budi Baru", DatabaseQueries.getFirstOneDataWhere("dKaryawan", "nama", "kode", "P3X-1"));
        assertEquals("811", DatabaseQueries.getFirstOneDataWhere("dKaryawan", "telepon", "kode", "P3X-1"));
        // a new row is an insert, refused at the licence gate
        assertFalse(DatabaseQueries.checkExistId("dKaryawan", "kode", "P3X-9"));
        // The whole message is passed as the assertion text so that a failure shows the full
        // report.
        assertTrue(watcher.messages.get(0), watcher.messages.get(0).contains("1 berhasil, 1 gagal"));
        file.delete();
    }

    @Test
    public void itemWithoutAnExpiryDateIsExported() throws Exception {
        // The NULL expiry is the case under test; the export must still write this item's row.
        MasterDataTest.sql("DELETE FROM dBarang WHERE kode LIKE 'P3X-%'", "INSERT INTO dBarang (kode, nama, expired) VALUES ('P3X-B', 'Garam', NULL)");
        File file = File.createTempFile("p3x", ".xls");
        file.delete();
        Thread answer = choose(file);
        DialogWatcher opening = new DialogWatcher("");
        // MasterPanel.tableName is static, so the value set here stays in place for any later
        // test.
        MasterPanel.tableName = "dBarang";
        try {
            MainWindow.exportTable();
        } catch (UnsupportedOperationException noDesktop) {
            // written before it is opened
        } finally {
            answer.join();
            opening.interrupt();
            MasterDataTest.sql("DELETE FROM dBarang WHERE kode LIKE 'P3X-%'");
        }
        try (FileInputStream in = new FileInputStream(file); HSSFWorkbook wb = new HSSFWorkbook(in)) {
            boolean exported = false;
            // Every row is scanned because where the item lands among the existing dBarang rows is
            // not fixed.
            for (org.apache.poi.ss.usermodel.Row row : wb.getSheetAt(0)) {
                exported |= "P3X-B".equals(row.getCell(0).getStringCellValue());
            }
            assertTrue(exported);
        }
        file.delete();
    }

    @Test
    public void progressDialogRunsTheBackupIntoTheChosenFolder() throws Exception {
        MasterDataTest.sql("DELETE FROM dKaryawan WHERE kode LIKE 'P3X-%'",
            "INSERT INTO dKaryawan (kode, nama, alamat, telepon) VALUES ('P3X-PW', 'Backup Kasir', '-', '-')");
        File dir = Files.createTempDirectory("p10backup").toFile();
        // The backup is written into PathSettings.savedPath. A fresh, empty temporary folder lets
        // the test expect exactly one file there.
        PathSettings.savedPath = dir.getPath();
        assertTrue(FileDialogHelper.showProgress("backup", "Backup database"));
        File[] written = dir.listFiles();
        assertEquals(1, written.length);
        // Finding the inserted employee's name in the file shows that the backup holds the current
        // table data.
        assertTrue(new String(Files.readAllBytes(written[0].toPath())).contains("Backup Kasir"));
        // By the time showProgress returns, the progress dialog must already be disposed.
        assertFalse(FileDialogHelper.dialog.isDisplayable());
        written[0].delete();
        dir.delete();
    }

    @Test
    public void stockCountTemplateFromTheItemPopupIsImported() throws Exception {
        File file = File.createTempFile("p3x", ".xls");
        file.delete();
        JMenu[] opname = new JMenu[1];
        // The item popup's second entry is the stock-count submenu: its first item writes the
        // template and its second item imports it. It is built on the event thread.
        SwingUtilities.invokeAndWait(() -> opname[0] = (JMenu) new MainWindow("dBarang").itemMenu.getComponent(1));
        Thread answer = choose(file);
        DialogWatcher opening = new DialogWatcher("");
        try {
            // doClick runs on the event thread, so a failure from opening the file in the desktop
            // program arrives wrapped in InvocationTargetException, unlike the direct calls in the
            // tests above.
            SwingUtilities.invokeAndWait(() -> opname[0].getItem(0).doClick());
        } catch (java.lang.reflect.InvocationTargetException noDesktop) {
            // written before the desktop's program is asked to open it
        }
        answer.join();
        opening.interrupt();
        try (FileInputStream in = new FileInputStream(file); HSSFWorkbook wb = new HSSFWorkbook(in)) {
            HSSFSheet sheet = wb.getSheetAt(0);
            // A last row number of 0 means the template holds only the header row.
            assertEquals(0, sheet.getLastRowNum());
            assertEquals("Stok Fisik", sheet.getRow(0).getCell(3).getStringCellValue());
            // kode, nama, stok fisik, keterangan and tanggal are shown; satuan, stok, selisih... hidden
            for (int i = 0; i < 12; i++) {
                // A width of 0 counts as hidden. Columns 0, 1, 3, 4 and 8 must be wider than 0,
                // and the other seven of the first twelve must not be.
                assertEquals("column " + i, Arrays.asList(0, 1, 3, 4, 8).contains(i), sheet.getColumnWidth(i) > 0);
            }
            // Row index 1 is the second spreadsheet row, which the report names as baris Exel : 2.
            sheet.createRow(1).createCell(0).setCellValue("P3X-B1");
            sheet.getRow(1).createCell(3).setCellValue(12);
            try (FileOutputStream out = new FileOutputStream(file)) {
                wb.write(out);
            }
        }
        DialogWatcher watcher = new DialogWatcher("");
        // A second chooser answer is needed because the import also asks for the file.
        answer = choose(file);
        // invokeLater keeps the test thread free while the import and its report dialog run.
        SwingUtilities.invokeLater(() -> opname[0].getItem(1).doClick());
        assertTrue(DialogWatcher.await(10, () -> !watcher.messages.isEmpty()));
        watcher.interrupt();
        // the stock-count row is an insert, refused at the licence gate
        assertTrue(watcher.messages.get(0), watcher.messages.get(0).contains("0 berhasil, 1 gagal<br>(GAGAL) baris Exel : 2, kode : P3X-B1"));
        assertFalse(DatabaseQueries.checkExistId("tStokOpname", "kode", "P3X-B1"));
        file.delete();
    }

    @Test
    public void closingTheProgressDialogStopsTheImport() throws Exception {
        File file = File.createTempFile("p3x", ".xls");
        try (HSSFWorkbook wb = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            HSSFSheet sheet = wb.createSheet();
            // Rows 0 through 20000 make 20001 rows, enough for the import to be stopped partway.
            for (int i = 0; i <= 20000; i++) {
                sheet.createRow(i).createCell(0).setCellValue("P3X-S" + i);
            }
            wb.write(out);
        }
        DialogWatcher watcher = new DialogWatcher("");
        ImportWindow importing = new ImportWindow("tStokOpname");
        // This thread closes the progress dialog as soon as it shows, by sending WINDOW_CLOSING
        // the way the close button does.
        new Thread(() -> {
            try {
                DialogWatcher.await(10, () -> importing.dialog.isShowing());
                SwingUtilities.invokeLater(() -> importing.dialog.dispatchEvent(new WindowEvent(importing.dialog, WindowEvent.WINDOW_CLOSING)));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }).start();
        importing.start(file.getPath());
        Thread.sleep(500);
        // rowIndex is read twice, 500 ms apart. The same value both times shows the import has
        // stopped advancing, and a value below 20000 shows it stopped before the end.
        int stoppedAt = importing.rowIndex;
        Thread.sleep(500);
        watcher.interrupt();
        assertEquals(stoppedAt, importing.rowIndex);
        assertTrue(stoppedAt + " of 20000", stoppedAt < 20000);
        // With no report dialog at all, closing must end the import without its summary.
        assertTrue("no import report", watcher.messages.isEmpty());
        file.delete();
    }
}
