/*
 * Builds main windows on the event thread and checks the tabs, toolbar and header buttons, a
 * master-data form's menu and add right, the TRANSAKSI form's sale item and the network dialog's
 * Escape key. mainWindow runs the three static init steps after the constructor. toolbarButton
 * finds a button by its text in either the toolbar or the shortcut panel, and lists looks for a
 * key in a table's second column. The class inserts the P9MF-1 sale before the tests and removes
 * it and the P9MF-S supplier afterwards.
 */
package Network;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The main window's tabbed view, toolbar and header buttons, the master-data form's opening, the TRANSAKSI menu, the key enums. */
public class MainFrameViewsTest {

    @BeforeClass
    public static void connect() throws Exception {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        // Rows with the same keys are deleted before the insert, so a run that stopped early does
        // not leave a duplicate behind.
        MasterDataTest.sql("DELETE FROM tPenjualan WHERE faktur = 'P9MF-1'", "DELETE FROM dSuplier WHERE kode = 'P9MF-S'",
                "INSERT INTO tPenjualan (faktur) VALUES ('P9MF-1')");
    }

    @AfterClass
    public static void removeRows() throws Exception {
        MasterDataTest.sql("DELETE FROM tPenjualan WHERE faktur = 'P9MF-1'", "DELETE FROM dSuplier WHERE kode = 'P9MF-S'");
    }

    static MainFrame mainWindow() throws Exception {
        MainFrame[] f = new MainFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            f[0] = new MainFrame();
            // The static init steps run after the constructor within the same invokeAndWait, so
            // the frame is fully set up when it is returned.
            MainFrame.initMenu();
            MainFrame.initToolbar();
            MainFrame.initTables();
        });
        return f[0];
    }

    static JButton toolbarButton(MainFrame f, String text) {
        // The toolbar is the component in the SOUTH position of northPanel's BorderLayout.
        JToolBar bar = (JToolBar) ((BorderLayout) f.northPanel.getLayout()).getLayoutComponent(BorderLayout.SOUTH);
        for (java.awt.Container box : new java.awt.Container[]{bar, f.shortcutPanel}) {
            for (Component c : box.getComponents()) if (c instanceof JButton && text.equals(((JButton) c).getText())) return (JButton) c;
        }
        return null;
    }

    static boolean lists(javax.swing.JTable t, String key) {
        // Only column 1 is compared, and the loop stops at the first match.
        for (int r = 0; r < t.getRowCount(); r++) if (key.equals(t.getValueAt(r, 1))) return true;
        return false;
    }

    @Test
    public void openingFillsTabsShowsFourthAndBarChangesBack() throws Exception {
        MainFrame f = mainWindow();
        // windowOpened is called directly with a null event, so the listener is expected not to
        // read its argument.
        SwingUtilities.invokeAndWait(() -> new MainFrameWindowListener(f).windowOpened(null));
        // Index 3 is the fourth tab, which must be selected and must list the P9MF-1 sale.
        assertEquals(3, f.tabbedPane.getSelectedIndex());
        assertTrue(lists(f.tabTables[3], "P9MF-1"));
        assertEquals(MainFrame.DEFAULT_STATUS, f.statusLabel.getText());
        // The bar's colour goes back to the look-and-feel default only later, so it is polled for
        // up to 5 s.
        assertTrue(DialogWatcher.await(5, () -> UIManager.getColor("ProgressBar.background").equals(f.percentBar.getBackground())));
    }

    @Test
    public void refreshButtonRefreshesTabs() throws Exception {
        MainFrame f = mainWindow();
        // The supplier is inserted after the window is built, so it shows in tab 2 only if the
        // refresh reloads it.
        MasterDataTest.sql("INSERT INTO dSuplier (kode) VALUES ('P9MF-S')");
        SwingUtilities.invokeAndWait(() -> toolbarButton(f, "Refresh (F5)").doClick());
        assertTrue(lists(f.tabTables[2], "P9MF-S"));
    }

    @Test
    public void shortcutOpensItsMenuItemsScreen() throws Exception {
        MainFrame f = mainWindow();
        SwingUtilities.invokeAndWait(() -> toolbarButton(f, "Transaksi").doClick());
        MainForm form = null;
        // If several MainForm windows are showing, the last one found is kept.
        for (java.awt.Window w : java.awt.Window.getWindows()) if (w instanceof MainForm && w.isShowing()) form = (MainForm) w;
        assertNotNull(form);
        form.dispose();
    }

    @Test
    public void headerButtonLightensUnderPointerAndDarkensWhenClicked() throws Exception {
        JButton b = toolbarButton(mainWindow(), "Kas");
        // Enter, click and exit are dispatched in that order, setting light gray, then gray, then
        // the Button.background default.
        b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
        assertEquals(Color.LIGHT_GRAY, b.getBackground());
        b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        assertEquals(Color.GRAY, b.getBackground());
        b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
        assertEquals(UIManager.getColor("Button.background"), b.getBackground());
    }

    @Test
    public void formOpeningSetsMenuAndTambahRight() throws Exception {
        // A fresh access map with tambah_karyawan set to false must leave the form's tambah button
        // disabled.
        Session.accessMap = new HashMap<>();
        Session.accessMap.put("tambah_karyawan", false);
        MainFrame[] form = new MainFrame[1];
        SwingUtilities.invokeAndWait(() -> (form[0] = new MainFrame("dKaryawan", "tambah", null)).setVisible(true));
        assertTrue(DialogWatcher.await(10, () -> "karyawan".equals(Session.activeMenu) && !form[0].tambahButton.isEnabled()));
        // assertSame requires the very same settings instance as Pengaturan.General.setting, not
        // just an equal one.
        assertSame(form[0].settings, Pengaturan.General.setting);
        SwingUtilities.invokeAndWait(() -> form[0].dispose());
    }

    @Test
    public void penjualanItemShowsNewSale() throws Exception {
        Session.activeKode = "Master";
        MainFrame.initSession();
        SwingUtilities.invokeAndWait(() -> {
            MainForm form = new MainForm();
            form.penjualanItem.doClick();
            // Clicking the sale item must put the shared TransaksiView.panel first in contentPanel
            // and set the title.
            assertSame(TransaksiView.panel, form.contentPanel.getComponent(0));
            assertEquals("Penjualan", TransaksiView.title);
        });
    }

    @Test
    public void escapeKeyClosesNetworkDialog() throws Exception {
        NetworkDialog[] d = new NetworkDialog[1];
        SwingUtilities.invokeAndWait(() -> {
            Network editor = new Network();
            // A click at (50, 50) is made on the editor before the dialog is built from it.
            editor.click(new java.awt.Point(50, 50));
            d[0] = new NetworkDialog(editor);
            // The dialog is made non-modal so that setVisible returns inside this invokeAndWait.
            d[0].setModal(false);
            d[0].setVisible(true);
            // processKeyBindings resolves Escape through the bindings of the field and its
            // ancestors, as a real key press would; the dialog must be disposed afterwards.
            SwingUtilities.processKeyBindings(new KeyEvent(d[0].panel.field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, (char) 27));
        });
        assertFalse(d[0].isDisplayable());
    }
}
