/*
 * Checks that licence-limited features, on an unactivated copy, raise an activation offer or a
 * refusal instead of their normal screen. Each feature is triggered with invokeLater, and the
 * dialog it raises is then found among all open windows and answered from the test thread.
 * awaitDialog polls Window.getWindows every 100 ms for a showing dialog whose content matches a
 * class, and content picks the option pane out of a dialog, or else returns its content pane. The
 * @After method disposes every window and removes the LIC6- items.
 */
package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The licence gates on a fresh (unactivated, no trial) copy. */
public class LicenceGateTest {

    @BeforeClass
    public static void connect() {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        assertNotNull(DatabaseHelper.getConnection());
    }

    /** The dialog now showing whose content matches, waited for up to 10 s. */
    static JDialog awaitDialog(Class<?> content) throws InterruptedException {
        // 100 rounds of 100 ms give the 10 s limit; null means no dialog matched in that time.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && content.isInstance(content(w))) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    static Object content(Window w) {
        JDialog d = (JDialog) w;
        // An option-pane dialog holds its JOptionPane as the first child of its content pane. For
        // any other dialog the content pane itself is matched, so a class such as
        // Pengaturan.AktivasiPanel matches only when it is the content pane.
        return d.getContentPane().getComponentCount() > 0 && d.getContentPane().getComponent(0) instanceof JOptionPane
                ? d.getContentPane().getComponent(0) : d.getContentPane();
    }

    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        // Deletes the LIC6- items added by the item-count test so later tests see the table as
        // before.
        try (PreparedStatement ps = ConfigFiles.connection.prepareStatement("DELETE FROM dBarang WHERE kode LIKE 'LIC6-%'")) {
            ps.executeUpdate();
        }
    }

    @Test
    public void createDialogOffersActivationInsteadOfTheDialog() throws Exception {
        AtomicReference<JDialog> made = new AtomicReference<>();
        // invokeLater is used because createDialog does not return while its prompt waits for an
        // answer; made is filled only once it does.
        SwingUtilities.invokeLater(() -> made.set(ReportUtils.createDialog(new JPanel(), "Laporan", "key")));
        JDialog prompt = awaitDialog(JOptionPane.class);
        assertNotNull("activation offered", prompt);
        JOptionPane pane = (JOptionPane) content(prompt);
        // the first option activates
        SwingUtilities.invokeLater(() -> pane.setValue(pane.getOptions()[0]));
        JDialog activation = awaitDialog(Pengaturan.AktivasiPanel.class);
        assertNotNull("activation dialog open", activation);
        SwingUtilities.invokeAndWait(activation::dispose);
        // After the activation dialog closes, createDialog returns the dialog it built, which must
        // carry the given title and must not have been shown.
        for (int i = 0; i < 100 && made.get() == null; i++) {
            Thread.sleep(100);
        }
        assertEquals("Laporan", made.get().getTitle());
        assertFalse(made.get().isVisible());
    }

    @Test
    public void transactionTabRefusedPastSixtyItems() throws Exception {
        try (PreparedStatement ps = ConfigFiles.connection.prepareStatement("INSERT INTO dBarang (kode, nama) VALUES (?, 'Tes')")) {
            // 61 rows go one past the sixty in the test's name; the LIC6- prefix lets the @After
            // method delete them.
            for (int i = 1; i <= 61; i++) {
                ps.setString(1, "LIC6-" + i);
                ps.executeUpdate();
            }
        }
        AtomicReference<MainForm> form = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> form.set(new MainForm()));
        // The click is queued as a raw MOUSE_CLICKED event, so the test thread stays free to find
        // and answer the refusal.
        SwingUtilities.invokeLater(() -> form.get().transaksiButton.dispatchEvent(
                new MouseEvent(form.get().transaksiButton, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
        JDialog refusal = awaitDialog(JOptionPane.class);
        assertNotNull("refusal shown", refusal);
        JOptionPane pane = (JOptionPane) content(refusal);
        SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
        // These checks run on the event thread after the refusal is answered: no TRANSAKSI tab is
        // set, no panel is added and the transaction panel stays hidden.
        SwingUtilities.invokeAndWait(() -> {
            assertNotEquals("TRANSAKSI", MainForm.tabName);
            assertEquals(0, form.get().contentPanel.getComponentCount());
            assertFalse(MainForm.transaksiPanel.isVisible());
        });
    }
}
