/*
 * Opens the main window on the event thread with a fixed operator and store name. It waits until
 * the clock label shows an hh:mm:ss time, then checks the title, the store label and the operator
 * label. Last, it checks that disposing the window stops its jam timer.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Network.App;
import Network.DialogWatcher;
import Network.Session;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class JendelaUtamaTest {

    /** Opening sets the title and store name, starts the clock and shows the operator. */
    @Test
    public void openingConfiguresTheWindowAndStartsTheClock() throws Exception {
        Session.currentUser = "kasir_ju";
        App.storeName = "Toko JU";
        // A one-element array lets the event-thread lambda hand the window back.
        JendelaUtama[] w = new JendelaUtama[1];
        SwingUtilities.invokeAndWait(() -> {
            w[0] = new JendelaUtama();
            w[0].setVisible(true);
        });
        assertTrue(DialogWatcher.await(10, () -> w[0].jamLabel.getText().matches("\\d\\d:\\d\\d:\\d\\d")));
        assertEquals(App.getAppTitle(), w[0].getTitle());
        assertEquals("Toko JU", w[0].titleLabel.getText());
        assertEquals("Operator: kasir_ju", w[0].statusLabel.getText());
        SwingUtilities.invokeAndWait(() -> w[0].dispose());
        assertTrue(!w[0].jam.isRunning());
    }
}
