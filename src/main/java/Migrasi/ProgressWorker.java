/*
 * Counts the Access tables whose row count equals the row count of the same-named table on
 * ConfigFiles.connection. It shows the result as the progress bar's value and maximum and in the
 * owner's title.
 */
package Migrasi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;

import Network.ConfigFiles;

/** After a run: shows how many Access tables now have all their rows in MariaDB. */
final class ProgressWorker extends Thread {
    private final Main main;
    private final Main owner;

    ProgressWorker(Main main, Main owner) {
        this.main = main;
        this.owner = owner;
    }

    @Override
    public void run() {
        int copied = 0;
        int total = 0;
        try (Connection access = Migrator.open()) {
            List<String> tables = Migrator.tables(access);
            total = tables.size();
            for (String table : tables) {
                // A table counts as copied only when the counts are equal. For example, 120 rows
                // against 120 counts, while 120 against 119 does not.
                if (count(access, "SELECT COUNT(*) FROM [" + table + "]") == count(ConfigFiles.connection, "SELECT COUNT(*) FROM " + table)) {
                    copied++;
                }
            }
        } catch (Exception e) {
            // On failure the numbers found so far are kept; if listing the tables fails, total
            // stays 0 and the title reads "0 dari 0".
            System.err.println("ProgressWorker " + e);
        }
        main.progressBar.setMaximum(total);
        main.progressBar.setValue(copied);
        owner.setTitle("Migrasi selesai: " + copied + " dari " + total + " tabel");
    }

    private static int count(Connection connection, String sql) throws Exception {
        try (ResultSet rs = connection.createStatement().executeQuery(sql)) {
            // The result of next() is not checked because a COUNT(*) query returns exactly one
            // row.
            rs.next();
            return rs.getInt(1);
        }
    }
}
