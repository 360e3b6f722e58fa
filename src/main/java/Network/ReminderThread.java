/*
 * A daemon thread loops forever. On each pass it runs two count queries on the shared connection,
 * builds one message from them, and hands that message to the main window's reminder label. It
 * then sleeps ten minutes. An interrupt during the sleep ends the loop.
 */
package Network;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * Reminds, every ten minutes, how many items are below their minimum stock and how many have
 * expired, on the main window.
 */
final class ReminderThread extends Thread {

    ReminderThread() {
        // As a daemon it does not keep the JVM running once the other threads have ended.
        setDaemon(true);
    }

    @Override
    public final void run() {
        while (true) {
            // The first query counts only rows where both stok and stok_min are numeric, so
            // casting them to numbers cannot fail. The second query binds today's date, formatted
            // by ReportUtils, and skips "-" and empty expiry dates.
            String text = "Stok di bawah minimum: "
                    + count("SELECT COUNT(kode) FROM dBarang WHERE ISNUMERIC(stok) AND ISNUMERIC(stok_min) AND CAST(stok AS DOUBLE) < CAST(stok_min AS DOUBLE)")
                    + " barang, kedaluwarsa: "
                    + count("SELECT COUNT(kode) FROM dBarang WHERE expired <= ? AND expired != '-' AND expired != ''", ReportUtils.formatSqlDate(new Date()))
                    + " barang";
            // The label is changed on the event thread through invokeLater, not from this
            // background thread.
            SwingUtilities.invokeLater(() -> MainFrame.instance.reminderLabel.setText(text));
            try {
                // The sleep is 10 × 60 × 1000 = 600000 ms, which is ten minutes.
                sleep(10 * 60 * 1000);
            } catch (InterruptedException ex) {
                return;
            }
        }
    }

    /**
     * Binds each value as a string to placeholders 1, 2 and so on, in order. It returns the first
     * column of the first row.
     */
    private static int count(String sql, String... values) {
        try (PreparedStatement ps = ConfigFiles.connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setString(i + 1, values[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                // A COUNT query always returns exactly one row, so the result of next() is not
                // checked.
                rs.next();
                return rs.getInt(1);
            }
        } catch (SQLException ex) {
            // On an SQL error the failure is logged and 0 is returned, so the reminder shows 0
            // instead of stopping the thread.
            Logger.getLogger(ReminderThread.class.getName()).log(Level.SEVERE, null, ex);
            return 0;
        }
    }
}
