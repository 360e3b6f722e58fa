/*
 * Runs CountDownTask by hand to check the send cool-down on KirimWaPanel. The panel starts with
 * the send button disabled, the countdown label shown and the counter WaSender.countDownKirimWa at
 * 2. The first run leaves 1 second, shown in the label. The second run reaches zero: the button is
 * enabled, the label is hidden and the counter goes back to its default. Each empty invokeAndWait
 * lets the event thread finish any update the run queued before the asserts.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Network.ConfigFiles;
import Network.DatabaseHelper;
import Network.WaSender;

import java.io.File;
import java.util.Timer;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class CountDownTaskTest {

    /** Each tick shows the seconds left; at zero the send button is usable again and the count restarts. */
    @Test
    public void coolDownEndsAtZeroAndRestarts() throws Exception {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        KirimWaPanel panel = new KirimWaPanel();
        panel.sendButton.setEnabled(false);
        panel.countDownLabel.setVisible(true);
        panel.countDownTimer = new Timer();
        // Starting at 2 means exactly two runs reach zero: 2 → 1 on the first, 1 → 0 on the
        // second.
        WaSender.countDownKirimWa = 2;
        CountDownTask task = new CountDownTask(panel);
        task.run();
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("Aktif setelah 1 Detik ", panel.countDownLabel.getText());
        assertFalse(panel.sendButton.isEnabled());
        task.run();
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(panel.sendButton.isEnabled());
        assertFalse(panel.countDownLabel.isVisible());
        // After zero the counter holds the default again, ready for the next cool-down.
        assertEquals(WaSender.countDownKirimWaDefault, WaSender.countDownKirimWa);
    }
}
