/*
 * Exercises the master-data list window against a live database. A once-per-class setup loads the
 * database settings and checks that a connection can be made. Before each test, the operator
 * session is set, two rows with codes starting P3M- are seeded, and a MainWindow on dKaryawan is
 * opened. After each test, every window is disposed and everything the tests wrote is deleted. The
 * tests work the Swing components on the event thread through invokeAndWait, then read the static
 * MainWindow fields from the test thread. Work that may finish later is polled with
 * DialogWatcher.await, and a DialogWatcher collects dialog messages until it is interrupted.
 */
package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Statement;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The master-data window (Master > Data Master): list, search, delete, column settings. */
public class MasterDataTest {
    /**
     * The window under test. The setup creates it on the event thread,
     * rightSwitchedOffDisablesItsControl replaces it, and the teardown disposes it with all other
     * windows.
     */
    private MainWindow window;

    /**
     * Runs once for the class. If getConnection returns null, the assertion stops the class before
     * any test touches the database.
     */
    @BeforeClass
    public static void connect() {
        // The settings are loaded from under drivePath, so the folder is created first; mkdirs
        // leaves an existing folder as it is.
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        assertNotNull(DatabaseHelper.getConnection());
    }

    /**
     * Runs the statements in order on one Statement, and try-with-resources closes it even when a
     * statement throws. A failing statement ends the call, so the statements after it are not run.
     */
    static void sql(String... statements) throws Exception {
        try (Statement st = ConfigFiles.connection.createStatement()) {
            for (String s : statements) {
                st.executeUpdate(s);
            }
        }
    }

    @Before
    public void rows() throws Exception {
        // The session operator must be set before initSession and before any window is built,
        // because the window's controls follow that operator's rights.
        Session.activeKode = "Master";
        MainFrame.initSession();
        // Deleting before inserting clears rows left by an aborted run, which would otherwise
        // collide with the fixed codes P3M-1 and P3M-2.
        sql("DELETE FROM dKaryawan WHERE kode LIKE 'P3M-%'",
            "INSERT INTO dKaryawan (kode, nama, alamat, telepon) VALUES ('P3M-1', 'Budi Santoso', 'Jl. Mawar', '0811'),"
                + " ('P3M-2', 'Siti Aminah', 'Jl. Melati', '0812')");
        // invokeAndWait returns only once the window has been built and shown, so the poll below
        // starts against a real table.
        SwingUtilities.invokeAndWait(() -> {
            window = new MainWindow("dKaryawan");
            window.setVisible(true);
        });
        // The list may fill after the window shows, so the setup waits through DialogWatcher.await
        // until the table has at least one row.
        DialogWatcher.await(5, () -> MainWindow.resultsTable.getRowCount() > 0);
    }

    @After
    public void close() throws Exception {
        // Disposes every window in the JVM, not only this test's, so a dialog or form left open
        // cannot leak into the next test.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        // Removes the seeded rows and whatever single tests add: the dKaryawan column in
        // aturKolom, the cash-flow row and the operator row. IF EXISTS keeps the drop from failing
        // after tests that never wrote column settings.
        sql("DELETE FROM dKaryawan WHERE kode LIKE 'P3M-%'", "ALTER TABLE aturKolom DROP COLUMN IF EXISTS dKaryawan",
            "DELETE FROM tCashflow WHERE faktur LIKE 'P3M-%'", "DELETE FROM dOperator WHERE kode LIKE 'P3M-%'");
        // Clears the static session code so the next setup starts from a known state.
        Session.activeKode = null;
    }

    @Test
    public void listsTheTableAndSearchesIt() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The lowercase "siti" still finds the second row, so the search ignores case.
            // handleAction with a null event runs that search.
            MainWindow.searchField.setText("siti");
            MainWindow.handleAction(window, null);
        });
        assertEquals(1, MainWindow.resultsTable.getRowCount());
        // Column 1 of the list holds the code, and the status label counts the rows found.
        assertEquals("P3M-2", MainWindow.resultsTable.getValueAt(0, 1));
        assertEquals("1 data", window.statusLabel.getText());
        SwingUtilities.invokeAndWait(MainWindow::hideSearch);
        // Hiding the search brings back the whole table. The test asks for at least two rows
        // because dKaryawan may hold rows other than the seeded ones.
        assertTrue(MainWindow.resultsTable.getRowCount() >= 2);
    }

    @Test
    public void deleteRemovesTheSelectedRowAfterAsking() throws Exception {
        // The watcher is started before the delete so that the confirmation dialog's message is
        // captured.
        DialogWatcher watcher = new DialogWatcher("Hapus");
        SwingUtilities.invokeAndWait(() -> {
            // Setting MainWindow.text and refreshing narrows the list to P3M-1, so row 0 is
            // certain to be that row.
            MainWindow.text = "P3M-1";
            MainWindow.refresh();
            MainWindow.resultsTable.setRowSelectionInterval(0, 0);
        });
        SwingUtilities.invokeAndWait(() -> MainWindow.removeItem(window, null));
        watcher.interrupt();
        // The question names the selected code. Afterwards only that row is gone and the other
        // seeded row remains.
        assertEquals("Hapus P3M-1?", watcher.messages.get(0));
        assertFalse(DatabaseQueries.checkExistId("dKaryawan", "kode", "P3M-1"));
        assertTrue(DatabaseQueries.checkExistId("dKaryawan", "kode", "P3M-2"));
    }

    @Test
    public void columnSwitchedOffIsSavedAndHiddenInTheList() throws Exception {
        // invokeLater, not invokeAndWait: the click opens a settings dialog that may block the
        // event call until it closes, so the test thread must stay free to find it and act on it.
        SwingUtilities.invokeLater(() -> window.kolomLabel.dispatchEvent(new MouseEvent(window.kolomLabel, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
        // A one-element array lets the polling lambda hand the dialog it finds back to the test.
        JDialog[] dialog = new JDialog[1];
        assertTrue(DialogWatcher.await(10, () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane() instanceof ColumnSettingsPanel) {
                    dialog[0] = (JDialog) w;
                }
            }
            return dialog[0] != null;
        }));
        SwingUtilities.invokeAndWait(() -> {
            // The check boxes sit in the view of a scroll pane. That scroll pane is the first
            // child of the first panel in the settings content pane, and there is one box per
            // column, titled with the column name.
            JPanel boxes = (JPanel) ((JScrollPane) ((JPanel) ((ColumnSettingsPanel) dialog[0].getContentPane()).getComponent(0)).getComponent(0)).getViewport().getView();
            for (Component c : boxes.getComponents()) {
                // Clicking the alamat box switches it off, and the setting is saved without any
                // further action.
                if (((JCheckBox) c).getText().equals("alamat")) {
                    ((JCheckBox) c).doClick();
                }
            }
            dialog[0].dispose();
        });
        // The setting is stored in a column of aturKolom named after the table. It holds one true
        // or false per data column, each followed by "-". alamat is the third data column, so the
        // third entry turns false: true-true-false-true-.
        assertEquals("true-true-false-true-", DatabaseQueries.getFirstOneDataWhere("aturKolom", "dKaryawan", "kode", "aturKolom"));
        // view column 3 = data column 2 (alamat)
        assertEquals(0, MainWindow.resultsTable.getColumnModel().getColumn(3).getMaxWidth());
    }

    @Test
    public void listShownAfterADebtListRendersWhateverItsColumns() {
        // Jenis.label is static, so it is saved here and restored in finally to keep later tests
        // unaffected.
        String kind = Jenis.label;
        Jenis.label = "Hutang";
        try {
            // ten columns, and twelve with no status in the twelfth
            for (int columns : new int[]{10, 12}) {
                // A one-row table with empty cells. The test passes if ZebraCellRenderer prepares
                // the first cell at either width without throwing.
                javax.swing.JTable table = new javax.swing.JTable(new javax.swing.table.DefaultTableModel(1, columns));
                table.prepareRenderer(new ZebraCellRenderer(), 0, 0);
            }
        } finally {
            Jenis.label = kind;
        }
    }

    @Test
    public void selectedRowIsChangedInTheForm() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The list is narrowed to P3M-2 and that row is selected before F2, so the form must
            // open for that row.
            MainWindow.text = "P3M-2";
            MainWindow.refresh();
            MainWindow.resultsTable.setRowSelectionInterval(0, 0);
            pressF2OnTheList();
        });
        MainFrame[] form = new MainFrame[1];
        // The form may open after the key event has been handled, so the test polls for a showing
        // MainFrame with built fields whose status reads "Ubah P3M-2".
        assertTrue(DialogWatcher.await(10, () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof MainFrame && w.isShowing() && ((MainFrame) w).formFields != null) {
                    form[0] = (MainFrame) w;
                }
            }
            return form[0] != null && form[0].labelStatus.getText().equals("Ubah P3M-2");
        }));
        SwingUtilities.invokeAndWait(() -> {
            // Field 1 holds the name and field 2 the address, as the seeded values show. The new
            // address is then saved through saveForm.
            assertEquals("Siti Aminah", ((javax.swing.JTextField) form[0].formFields[1]).getText());
            ((javax.swing.JTextField) form[0].formFields[2]).setText("Jl. Kenanga");
            form[0].saveForm();
        });
        assertEquals("tersimpan", form[0].labelStatus.getText());
        // Reads the stored value back from the database to show that the save reached dKaryawan,
        // not just the label.
        assertEquals("Jl. Kenanga", DatabaseQueries.getFirstOneDataWhere("dKaryawan", "alamat", "kode", "P3M-2"));
    }

    @Test
    public void newCodeAlreadyUsedIsReportedWhileTyped() throws Exception {
        MainFrame[] form = new MainFrame[1];
        // Opens the form in "tambah" mode with no row, and waits until its fields exist and the
        // status reads "Data baru".
        SwingUtilities.invokeAndWait(() -> (form[0] = new MainFrame("dKaryawan", "tambah", null)).setVisible(true));
        assertTrue(DialogWatcher.await(10, () -> form[0].formFields != null && form[0].labelStatus.getText().equals("Data baru")));
        // Typing an existing code is checked as the text changes. Once invokeAndWait returns, the
        // label already reports that the code exists.
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) form[0].formFields[0]).setText("P3M-1"));
        assertEquals("kode P3M-1 sudah ada", form[0].labelStatus.getText());
    }

    @Test
    public void listsOpenedAgainComeToTheFrontAndActOnTheirOwnRows() throws Exception {
        // Seeds one cash-flow row so that KasPanel has a row to select and double-click.
        sql("INSERT INTO tCashflow (faktur, tanggal, jenis, kategori) VALUES ('P3M-K1', '2026-12-01', 'Pemasukan', 'Lain-lain')");
        SwingUtilities.invokeAndWait(() -> {
            // the menu's second opening brings the open window to the front; after closing, a new one opens
            MainWindow.open();
            // One open while the window shows, then a dispose, then two opens. The first of those
            // builds a new window and the second must only bring it forward, which leaves exactly
            // one MainWindow showing.
            window.dispose();
            MainWindow.open();
            MainWindow.open();
            // After a dispose, open gives a fresh panel, and two further calls must return the
            // same instance.
            KasPanel.open().dispose();
            assertSame(KasPanel.open(), KasPanel.open());
            // A plain letter pressed and typed on the list is passed to the search field, which
            // then holds "g".
            MainWindow.resultsTable.dispatchEvent(new KeyEvent(MainWindow.resultsTable, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_G, 'g'));
            MainWindow.resultsTable.dispatchEvent(new KeyEvent(MainWindow.resultsTable, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'g'));
            // A double click on the seeded Pemasukan row must open exactly one IncomeEntryFrame.
            KasPanel.table.setRowSelectionInterval(0, 0);
            KasPanel.table.dispatchEvent(new MouseEvent(KasPanel.table, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false));
        });
        assertEquals(1, Arrays.stream(Window.getWindows()).filter(w -> w instanceof MainWindow && w.isShowing()).count());
        assertEquals("g", MainWindow.searchField.getText());
        assertEquals(1, Arrays.stream(Window.getWindows()).filter(w -> w instanceof IncomeEntryFrame && w.isShowing()).count());
    }

    @Test
    public void rightSwitchedOffDisablesItsControl() throws Exception {
        // The operator's rights are stored as the text 'false'. Column settings, item functions
        // and employee delete and change are all switched off.
        sql("INSERT INTO dOperator (kode, username, password, hapus_karyawan, ubah_karyawan, barang, atur_kolom) VALUES ('P3M-OP', 'p3m', 'x', 'false', 'false', 'false', 'false')");
        Session.activeKode = "P3M-OP";
        MainFrame.initSession();
        // A window on dBarang, built under the restricted operator set just above.
        SwingUtilities.invokeAndWait(() -> (window = new MainWindow("dBarang")).setVisible(true));
        assertFalse(window.kolomLabel.isEnabled());
        // The barang right disables the first entry of the item menu but leaves the second one
        // enabled. Each assertion message names its entry.
        assertFalse("Kartu Stok", window.itemMenu.getComponent(0).isEnabled());
        assertTrue("Stok Opname", window.itemMenu.getComponent(1).isEnabled());
        // Switching the table to Karyawan rebuilds the button bar. Only the buttons whose text is
        // exactly Hapus or Ubah must be disabled, and each button's text serves as the assertion
        // message.
        SwingUtilities.invokeAndWait(() -> window.tableCombo.setSelectedItem("Karyawan"));
        for (Component c : window.buttons.getComponents()) {
            assertEquals(((JButton) c).getText(), !((JButton) c).getText().matches("Hapus|Ubah"), c.isEnabled());
        }
        // nor do the keys and the double click that stand for them
        DialogWatcher watcher = new DialogWatcher("Hapus");
        SwingUtilities.invokeAndWait(() -> {
            MainWindow.text = "P3M-1";
            MainWindow.refresh();
            MainWindow.resultsTable.setRowSelectionInterval(0, 0);
            // The window's DELETE action is called directly from the root pane's ActionMap, the
            // way the Delete key would reach it.
            window.getRootPane().getActionMap().get("DELETE").actionPerformed(new java.awt.event.ActionEvent(window, 0, "DELETE"));
            pressF2OnTheList();
            MainWindow.resultsTable.dispatchEvent(new MouseEvent(MainWindow.resultsTable, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false));
        });
        watcher.interrupt();
        // No confirmation was asked, the row still exists and no form opened, so the key, F2 and
        // the double click all honour the switched-off rights.
        assertTrue(watcher.messages.toString(), watcher.messages.isEmpty());
        assertTrue(DatabaseQueries.checkExistId("dKaryawan", "kode", "P3M-1"));
        assertFalse(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof MainFrame && w.isShowing()));
    }

    /** F2 as the list gets it when it has the focus: the table's own bindings first, then the window's. */
    private static void pressF2OnTheList() {
        // F2 carries no character, so the event uses CHAR_UNDEFINED. Called on the event thread,
        // dispatchEvent delivers the event before returning.
        MainWindow.resultsTable.dispatchEvent(new KeyEvent(MainWindow.resultsTable, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
    }
}
