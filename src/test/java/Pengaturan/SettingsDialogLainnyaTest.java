/*
 * Builds a SettingsDialog and fires components of its lainnya panel by component name, all in one
 * event-thread block, checking the status label after each. It then checks that Kembalikan
 * restores the stored store name over an unsaved edit, and that FormTabel's Muat button reports
 * too.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;

import Network.ConfigFiles;
import Network.DatabaseHelper;
import Network.DatabaseQueries;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SettingsDialogLainnyaTest {

    private static Component find(SettingsDialog d, String name) {
        // get() throws NoSuchElementException when no component has the name, so a renamed
        // component fails the test here.
        return Arrays.stream(d.lainnya.getComponents()).filter(c -> name.equals(c.getName())).findFirst().get();
    }

    /** Forwarders of the "Lainnya" panel, fired through the components they are registered on, report or reset; so does FormTabel's load button. */
    @Test
    public void forwardersReachTheWindow() throws Exception {
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        // The stored name is read before the dialog is built, as the value Kembalikan must
        // restore.
        String stored = DatabaseQueries.getFirstOneDataWhere("dMinimar", "nama_apotek", "kode", "minimar");
        SwingUtilities.invokeAndWait(() -> {
            SettingsDialog d = new SettingsDialog();
            ((AbstractButton) find(d, "forwardC")).doClick();
            assertEquals("Dijalankan: forwardC", d.statusLabel.getText());
            ((AbstractButton) find(d, "handleAction4")).doClick();
            assertEquals("Dijalankan: handleAction4", d.statusLabel.getText());
            Component label = find(d, "SettingsMouseListener");
            // A MOUSE_CLICKED event with a click count of 1 is dispatched straight to the label to
            // reach its mouse listener.
            label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            assertEquals("Diklik: SettingsMouseListener", d.statusLabel.getText());
            for (FocusListener l : d.lainnyaField.getFocusListeners()) {
                // Only FocusLostAdapter listeners get the hand-built FOCUS_LOST event, since the
                // field never holds focus in this test.
                if (l instanceof FocusLostAdapter) {
                    l.focusLost(new FocusEvent(d.lainnyaField, FocusEvent.FOCUS_LOST));
                }
            }
            assertEquals("Fokus lepas: lainnyaField", d.statusLabel.getText());
            d.namaField.setText("p11 belum disimpan");
            ((AbstractButton) find(d, "Kembalikan")).doClick();
            assertEquals(stored, d.namaField.getText());
            d.dispose();
            FormTabel f = new FormTabel();
            f.muatButton.doClick();
            assertEquals("Dijalankan: Muat", f.statusLabel.getText());
            f.dispose();
        });
    }
}
