/*
 * Tests the cash entry form, KasPanel and the category dialog against the live database. Swing
 * work runs on the event dispatch thread, and a DialogWatcher made in each test records the
 * dialogs. Before each test the P3K- fixture is rebuilt: two income categories, one expense
 * category and cash entry P3K-F1. After each test every window is disposed and the P3K- rows are
 * removed, so rows without that prefix are left alone.
 */
package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The cash list and its entry form (Keuangan > Kas), and the cash-flow category dialog. */
public class CashEntryTest {
    /**
     * An instance field, so lambdas run through invokeAndWait can assign the form and the test
     * thread can read it afterwards.
     */
    private IncomeEntryFrame form;

    @BeforeClass
    public static void connect() {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        assertNotNull(DatabaseHelper.getConnection());
    }

    @Before
    public void rows() throws Exception {
        Session.currentUser = "Master";
        // Deleting before inserting rebuilds the fixture even when an earlier run left P3K- rows
        // behind.
        MasterDataTest.sql("DELETE FROM tCashflow WHERE faktur LIKE 'P3K-%'",
            "DELETE FROM comboKategoriPemasukan WHERE kode LIKE 'P3K-%'",
            "DELETE FROM comboKategoriPengeluaran WHERE kode LIKE 'P3K-%'",
            "INSERT INTO comboKategoriPemasukan VALUES ('P3K-1', 'Modal P3K'), ('P3K-2', 'Sewa P3K')",
            "INSERT INTO comboKategoriPengeluaran VALUES ('P3K-3', 'Listrik P3K')",
            "INSERT INTO tCashflow VALUES ('P3K-F1', '2026-12-01', '08:00:00', 'Pemasukan', 'Modal P3K', 150000, 0, 'setoran', 'Master')");
    }

    @After
    public void close() throws Exception {
        // Disposes every window, including dialogs still open, so windows do not pile up from one
        // test to the next.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        MasterDataTest.sql("DELETE FROM tCashflow WHERE faktur LIKE 'P3K-%'",
            "DELETE FROM comboKategoriPemasukan WHERE kode LIKE 'P3K-%'",
            "DELETE FROM comboKategoriPengeluaran WHERE kode LIKE 'P3K-%'");
    }

    @Test
    public void newEntryIsRefusedAtTheLicenceGate() throws Exception {
        // The watcher starts before the form, so it is already running when the save shows a
        // dialog.
        DialogWatcher watcher = new DialogWatcher("");
        SwingUtilities.invokeAndWait(() -> {
            form = new IncomeEntryFrame();
            form.initAddForm();
            form.fakturField.setText("P3K-F2");
            // "Listrik P3K" is the expense category, and the label asserted below reads
            // "Pengeluaran Rp." after it is chosen.
            form.kategoriComboBox.setSelectedItem("Listrik P3K");
            form.textArea.setText("listrik");
            // The amount is typed with a thousands separator, the same way the form displays
            // amounts (150000 shows as "150,000").
            form.amountField.setText("75,000");
            form.saveButtonActionPerformed(null);
        });
        watcher.interrupt();
        assertEquals("Pengeluaran Rp.", form.pemasukanLabel.getText());
        assertFalse(DatabaseQueries.checkExistId("tCashflow", "faktur", "P3K-F2"));
        assertTrue("form stays open with its input", watcher.messages.isEmpty());
    }

    @Test
    public void emptyCategoryListOpensTheFormWithNoCategoryChosen() throws Exception {
        // The expense categories are copied aside and the table is emptied. The finally block
        // copies them back and drops the copy even when the assertion fails.
        MasterDataTest.sql("CREATE TABLE zP3KKategori AS SELECT * FROM comboKategoriPengeluaran", "DELETE FROM comboKategoriPengeluaran");
        try {
            SwingUtilities.invokeAndWait(() -> {
                form = new IncomeEntryFrame();
                form.initAddForm();
            });
            // -1 is JComboBox's index for no selection.
            assertEquals(-1, form.kategoriComboBox.getSelectedIndex());
        } finally {
            MasterDataTest.sql("INSERT INTO comboKategoriPengeluaran SELECT * FROM zP3KKategori", "DROP TABLE zP3KKategori");
        }
    }

    @Test
    public void selectedEntryIsLoadedAndUpdated() throws Exception {
        DialogWatcher watcher = new DialogWatcher("");
        SwingUtilities.invokeAndWait(() -> {
            // KasPanel is refreshed before selectedRow names P3K-F1. buildLayout, rather than
            // initAddForm, then opens the form on that entry, as the assertions show.
            KasPanel.refresh();
            KasPanel.selectedRow = new ArrayList<>(Arrays.asList("P3K-F1"));
            form = new IncomeEntryFrame();
            form.buildLayout();
        });
        assertEquals("P3K-F1", form.fakturField.getText());
        assertEquals("Pemasukan", form.jenisComboBox.getSelectedItem());
        assertEquals("Modal P3K", form.kategoriComboBox.getSelectedItem());
        assertEquals("150,000", form.amountField.getText());
        assertEquals("Detail Kas P3K-F1", form.titleLabel.getText());
        SwingUtilities.invokeAndWait(() -> {
            form.kategoriComboBox.setSelectedItem("Sewa P3K");
            form.textArea.setText("sewa toko");
            form.amountField.setText("200,000");
            form.saveButtonActionPerformed(null);
        });
        watcher.interrupt();
        // Row indices follow the column order of the fixture INSERT: 4 is the category ('Modal
        // P3K'), 5 the amount (150000) and 7 the description ('setoran').
        String[] row = DatabaseQueries.getSingleRow("tCashflow", "faktur", KasPanel.updateKey, "P3K-F1");
        assertEquals("Sewa P3K", row[4]);
        // Parsing as a double lets the stored amount match whether it reads "200000" or
        // "200000.00".
        assertEquals(200000, Double.parseDouble(row[5]), 0);
        assertEquals("sewa toko", row[7]);
        assertEquals("[berhasil di update]", watcher.messages.toString());
    }

    @Test
    public void duplicateFakturIsNamedInTheRefusal() throws Exception {
        DialogWatcher watcher = new DialogWatcher("");
        SwingUtilities.invokeAndWait(() -> {
            form = new IncomeEntryFrame();
            form.initAddForm();
            form.fakturField.setText("P3K-F1");
            form.textArea.setText("lagi");
            form.amountField.setText("1,000");
        });
        // invokeLater lets the test thread go on to wait for the refusal message instead of
        // blocking until the save returns.
        SwingUtilities.invokeLater(() -> form.saveButtonActionPerformed(null));
        assertTrue(DialogWatcher.await(5, () -> !watcher.messages.isEmpty()));
        watcher.interrupt();
        // The refusal names the duplicate code, P3K-F1, which the fixture already holds.
        assertEquals("faktur P3K-F1 sudah ada", watcher.messages.get(0));
    }

    @Test
    public void categoryDialogListsAndDeletesTheTypesCategories() throws Exception {
        DialogWatcher watcher = new DialogWatcher("hapus");
        // A one-element array lets the lambda on the event dispatch thread hand the panel back to
        // the test thread.
        CategoryPanel[] panel = new CategoryPanel[1];
        // The dialog is opened with invokeLater, and the test polls for it to be showing, so the
        // test thread is not held while the dialog is open.
        SwingUtilities.invokeLater(() -> (panel[0] = new CategoryPanel()).openDialog("Pemasukan", "Kas"));
        assertTrue(DialogWatcher.await(10, () -> panel[0] != null && panel[0].dialog.isShowing()));
        SwingUtilities.invokeAndWait(() -> {
            java.util.List<Object> names = new ArrayList<>();
            // Column 2 holds the category names. "Listrik P3K" is an expense category, so it must
            // be missing from the income list.
            for (int i = 0; i < CategoryPanel.table.getRowCount(); i++) {
                names.add(CategoryPanel.table.getValueAt(i, 2));
            }
            assertTrue(names.containsAll(Arrays.asList("Modal P3K", "Sewa P3K")));
            assertFalse(names.contains("Listrik P3K"));
            // The static selectedKategori picks the row that deletePerformed removes.
            CategoryPanel.selectedKategori = "Sewa P3K";
        });
        SwingUtilities.invokeAndWait(() -> CategoryPanel.deletePerformed(panel[0], null));
        watcher.interrupt();
        // Only "Sewa P3K" is deleted, and "Modal P3K" remains.
        assertFalse(DatabaseQueries.checkExistId("comboKategoriPemasukan", "nama", "Sewa P3K"));
        assertTrue(DatabaseQueries.checkExistId("comboKategoriPemasukan", "nama", "Modal P3K"));
    }
}
