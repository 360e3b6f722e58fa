/*
 * Writes a SQL dump of every table to a file on a worker thread, reads such a dump back into the
 * database statement by statement, and can feed a dump file to an external process. backup writes
 * a header and then, for each table, a DROP and the CREATE statement, and hands the rows to
 * writeTableData. writeTableData turns the rows into multi-row INSERTs and advances a row counter
 * shared across all tables. countTableRows sizes the progress bar. All methods share one
 * connection and its auto-commit setting, and they coordinate with BackupDialog through its
 * running, succeeded and importDone flags and its progress dialog.
 */
package Network;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import lombok.SneakyThrows;

public class DatabaseBackup extends ConfigFiles {

    /**
     * bar only receives the maximum; the per-row progress values go to BackupDialog.progressBar
     * instead.
     */
    public static void backup(JProgressBar bar, String path){
        // The backup runs on its own thread, so this method returns at once and the result is
        // reported through BackupDialog.succeeded and BackupDialog.progressDialog.
        new Thread(() -> {
            // This outer try lets checked exceptions escape the lambda, including the SQLException
            // that setAutoCommit in the finally block can throw.
            try {
            // Starts the timer whose elapsed time is written on the closing BACKUP FINISH line.
            Clock.start();
            File file = new File(path);
            List<String> tables = SalesReportQueries.getTableNames();
            // FileWriter truncates any existing file at path, and the writer buffers output in 32
            // KiB.
            try(BufferedWriter newBak = new BufferedWriter(new FileWriter(path),32*1024)){
                String write;
                String drop;
                // The total comes from schema statistics rather than a count of rows read, so the
                // bar may not end exactly at its maximum.
                int total = countTableRows();
                bar.setMaximum(total);
                // A one-element array lets writeTableData advance the shared row count across tables.
                int[] progres = {0};
                // Every header line starts with "--" or "====", which importSqlFile skips, so the
                // header is never executed on restore.
                newBak.write("\n==========================================");
                    newBak.newLine();
                write = "-- Host\t\t: " +dbHost;
                    newBak.write(write);
                    newBak.newLine();
                write = "-- Database\t: "+dbName;
                    newBak.write(write);
                    newBak.newLine();
                write = "-- Aplikasi\t: "+App.appName;
                    newBak.write(write);
                    newBak.newLine();
                // The "5.5.5-" prefix is stripped from the reported server version before it is
                // written.
                write = "-- Server Ver.\t: "+connection.getMetaData().getDatabaseProductVersion().replace("5.5.5-", "");
                    newBak.write(write);
                    newBak.newLine();
                write = "-- Total Row\t: "+ total;
                    newBak.write(write);
                    newBak.newLine();
                newBak.write("==========================================");
                    newBak.newLine();
                    newBak.newLine();

                for (String table : tables) {
                    // BackupDialog.running is checked before each table, so clearing it stops the dump after
                    // the current table rather than partway through one.
                    if(BackupDialog.running){
                        write = "--\n-- Table structure for table `" + table + "`\n--\n";
                            newBak.write(write);
                            newBak.newLine();
                        // Writing DROP before CREATE lets a restore replace a table that already
                        // exists.
                        drop = "DROP TABLE IF EXISTS `" +table+"`;";
                            newBak.write(drop);
                            newBak.newLine();
                        try(var s = connection.prepareStatement("SHOW CREATE TABLE `"+table+"`")){
                            try (var r = s.executeQuery()) {
                                if(r.next()){
                                    // Column 2 of SHOW CREATE TABLE holds the CREATE statement,
                                    // which may span several lines. The appended ";" is what
                                    // importSqlFile waits for before it executes the lines it has
                                    // joined.
                                    write = r.getString(2)+";";
                                        newBak.write(write);
                                        newBak.newLine();
                                }
                            }  
                        }
                            newBak.newLine();
                        writeTableData(newBak, table, total, progres);
                    } else break;
                }
                write = "--\n-- BACKUP FINISH \t: "
                                            + Clock.format(Clock.elapsed())
                                   +"\n--";
                newBak.write(write);
                // Closing here completes the file before the flags are set, and the automatic
                // close of the try block then has nothing left to write.
                newBak.close();
                // Success depends only on BackupDialog.running after the loop; any IOException or
                // SQLException skips this and leaves BackupDialog.succeeded as it was.
                if(BackupDialog.running){
                    System.out.println("Backup selesai dengan sukses.");
                    BackupDialog.succeeded = true;
                } else {
                    System.out.println("Backup dihentikan oleh user.");
                    BackupDialog.succeeded = false;
                }
            } catch(IOException | SQLException e){
                System.out.println("e ===> "+e);
                JOptionPane.showMessageDialog(null,
                                e,
                                "BackupDb Gagal",
                                JOptionPane.ERROR_MESSAGE);
            } finally {
                // a backup that did not complete leaves no partial file behind
                if(!BackupDialog.succeeded){
                    if(file.exists()){
                        // The result of the delete is only logged, and a failed delete does not
                        // change the outcome.
                        final boolean delete = file.delete();
                        BackupDialog.succeeded = false;
                        System.out.println("File backup dihapus ? "+delete);
                    }
                }
                // The dialog is closed on success, failure and user stop alike. writeTableData
                // turns auto-commit off (one snapshot for the whole dump); it is turned back on here.
                BackupDialog.progressDialog.dispose();
                connection.setAutoCommit(true);
            }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }).start();
    }

    /**
     * SneakyThrows lets SQLException and IOException leave this method without being declared, and
     * in backup they reach its IOException/SQLException catch.
     */
    @SneakyThrows
    private static void writeTableData(BufferedWriter writer, String tableName,  int totalRows, int[] processedRows) {
        String query = "SELECT * FROM `" + tableName + "`";
        // Auto-commit stays off until the finally block in backup turns it back on.
        connection.setAutoCommit(false);
        try (PreparedStatement stmt = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY)) {
            // With MySQL Connector/J, a forward-only, read-only statement with fetch size
            // Integer.MIN_VALUE streams rows one at a time, so a large table is never held in
            // memory.
            stmt.setFetchSize(Integer.MIN_VALUE);
            try (ResultSet rs = stmt.executeQuery()) {
                ResultSetMetaData metaData = rs.getMetaData();
                int columnCount = metaData.getColumnCount();

                // Buffer string untuk INSERT
                StringBuilder insertBuilder = new StringBuilder();
                boolean hasRows = false;
                int rowCounter = 0;
                // Each INSERT carries at most 5000 rows. For example, 12,001 rows are written as
                // three INSERTs of 5000, 5000 and 2001 rows.
                int BATCH_SIZE = 5000;
                // The threshold looks at totalRows across all tables, not this table. With 300
                // rows in all, the bar moves on every row; with 10,000 rows, every 500 rows.
                int updateEvery = totalRows < 500 ? 1 : 500;
                // Clearing BackupDialog.running stops the loop after the current row. Rows already
                // buffered are still closed off below, so the file stays well formed.
                while (rs.next() && BackupDialog.running) {
                    // The lock and DISABLE KEYS lines are written only when the first row arrives,
                    // so an empty table gets its structure and nothing more. A rowCounter of 0
                    // after a batch was written starts a fresh INSERT.
                    if (!hasRows || rowCounter == 0) {
                        if (!hasRows) {
                            writer.write("LOCK TABLES `" + tableName + "` WRITE;");
                            writer.newLine();
                            writer.write("/*!40000 ALTER TABLE `" + tableName + "` DISABLE KEYS */;");
                            writer.newLine();
                        }
                        insertBuilder = new StringBuilder();
                        insertBuilder.append("INSERT INTO `").append(tableName).append("` VALUES ");
                        hasRows = true;
                    } else {
                        insertBuilder.append(",");
                    }

                    insertBuilder.append("(");
                    for (int i = 1; i <= columnCount; i++) {
                        if (i > 1) insertBuilder.append(",");
                        // Numbers are written bare and any other value is quoted from its toString
                        // form. Turning newlines and tabs into escapes keeps each INSERT on one
                        // line, which importSqlFile needs. Single quotes are doubled, so O'Brien
                        // becomes 'O''Brien'.
                        Object obj = rs.getObject(i);
                        if (obj == null) {
                            insertBuilder.append("NULL");
                        } else if (obj instanceof Number) {
                            insertBuilder.append(obj);
                        } else {
                            // Escape string
                            String val = obj.toString()
                                    .replace("\\", "\\\\")
                                    .replace("\n", "\\n")
                                    .replace("\r", "\\r")
                                    .replace("\t", "\\t")
                                    .replace("'", "''");
                            insertBuilder.append("'").append(val).append("'");
                        }
                    }
                    insertBuilder.append(")");
                    rowCounter++;

                    if (rowCounter == BATCH_SIZE) {
                        insertBuilder.append(";");
                        writer.write(insertBuilder.toString());
                        writer.newLine();
                        rowCounter = 0;
                        writer.flush(); // flush per batch
                    }

                    // processedRows is a single counter shared with backup, so it keeps counting
                    // across tables instead of restarting at zero.
                    processedRows[0]++;

                    if (processedRows[0] % updateEvery == 0) {
                        int current = processedRows[0];
                        // current holds the count as it is now, because the array keeps changing.
                        // The bar is set through invokeLater because this code runs on the worker
                        // thread, not the Swing event thread.
                        SwingUtilities.invokeLater(() -> BackupDialog.progressBar.setValue(current));
                    }
                }

                // Sisa INSERT yang belum ditulis
                if (hasRows && rowCounter > 0) {
                    insertBuilder.append(";");
                    writer.write(insertBuilder.toString());
                    writer.newLine();
                }

                // ENABLE KEYS and UNLOCK TABLES are written only when the matching LOCK line was
                // written.
                if (hasRows) {
                    writer.write("/*!40000 ALTER TABLE `" + tableName + "` ENABLE KEYS */;");
                    writer.newLine();
                    writer.write("UNLOCK TABLES;");
                    writer.newLine();
                    writer.newLine();
                    writer.flush();
                }
            }
        }
    }
    @SneakyThrows
    private static int countTableRows() {
        int totalRows = 0;

        try {
            ArrayList<String> tables = SalesReportQueries.getTableNames();

            for (String tableName : tables) {
                String query = "SELECT TABLE_ROWS FROM INFORMATION_SCHEMA.TABLES " +
                        "WHERE TABLE_SCHEMA = ? " +
                        "AND TABLE_NAME = ?";

                try (PreparedStatement stmt = connection.prepareStatement(query)) {
                    stmt.setString(1, dbName);
                    stmt.setString(2, tableName);
                    try (ResultSet rs = stmt.executeQuery()) {

                        if (rs.next()) {
                            totalRows += rs.getInt("TABLE_ROWS");
                        }
                    }
                }
            }
        }catch (SQLException e){
            e.printStackTrace();
        }

        return totalRows;
    }
    /**
     * Runs on the caller's thread and executes each complete statement as soon as its closing ";"
     * is read. The bar shows 0 to 100 percent of the file size.
     */
    public static boolean importSqlFile(JProgressBar progressBar,String filepath) {
        try {
            File sqlfile = new File(filepath);
            long fileSize = sqlfile.length();
            long bytesRead = 0;

            BufferedReader reader = new BufferedReader(new FileReader(sqlfile));
            StringBuilder sb = new StringBuilder();
            Statement stmt = connection.createStatement();

            // With auto-commit on, each statement commits on its own, so statements that ran
            // before a failure stay applied.
            connection.setAutoCommit(true); // AUTO COMMIT

            String line;
            boolean buffering = false;

            progressBar.setMaximum(100);
            int lastPercent = 0;

            // Threshold baca progress
            long threshold = (fileSize < (1000 * 1000)) ? 2 : 256 ; // KB
            long nextCheck = 0;

            while ((line = reader.readLine()) != null) {

                line = line.trim();

                // The count uses the trimmed line's character count plus one, so the percentage
                // only approximates the bytes actually read.
                bytesRead += line.length() + 1; // +1 untuk newline

                if ((bytesRead - nextCheck) >= (threshold * 1024)) {
                    // Example: after reading 300,000 of 600,000 bytes, percent is 50. The bar
                    // moves only when the value rises.
                    int percent = (int) (bytesRead * 100 / fileSize);
                    if (percent > lastPercent) {
                        progressBar.setValue(percent);
                        lastPercent = percent;
                        nextCheck = bytesRead;
                    }
                }

                if (line.startsWith("/*") && !line.startsWith("/*!")) {
                    buffering = true;
                }

                if (buffering) {
                    if (line.endsWith("*/")) buffering = false;
                    continue;
                }

                if (line.isEmpty() || line.startsWith("--") || line.startsWith("====")) {
                    continue; // skip komentar & kosong
                }

                // Lines are joined with a space until one ends with ";", so a multi-line CREATE
                // TABLE is sent as one statement.
                sb.append(line).append(" ");

                if (line.endsWith(";")) {
                    try {
                        // A failing statement is logged and skipped, the import goes on, and the
                        // method still returns true.
                        stmt.execute(sb.toString());
                    } catch (SQLException e) {
                        System.err.println("SQL Error: " + e.getMessage());
                        System.err.println("SQL: " + sb.toString());
                    }
                    sb.setLength(0);
                }
            }


            // Commit terakhir jika masih ada sisa SQL
            if (sb.length() > 0) {
                try {
                    stmt.execute(sb.toString());
                } catch (SQLException e) {
                    System.err.println("Final SQL Error: " + e.getMessage());
                    System.err.println("SQL: " + sb.toString());
                }
            }
            reader.close();

        } catch (IOException | SQLException e) {
            e.printStackTrace();
            BackupDialog.importDone = false;
            return false;
        }finally {
            BackupDialog.importDone = true;
            BackupDialog.progressDialog.dispose();
        }

        return true; // sukses
    }


    /**
     * Runs an external program with the host, user, password and database name as arguments and
     * the dump file as its standard input. The calling thread blocks until the program exits.
     */
    public static boolean restoreDatabase(String sqlFilePath) {
        try {
            // Buat perintah
            ProcessBuilder builder = new ProcessBuilder("c:\\Windows\\winl", "-h", String.valueOf(dbHost),
                    "-u", "root", "--password=" + dbPassword, String.valueOf(dbName));
            builder.redirectInput(new File(sqlFilePath));
            // Its output and errors go straight to this program's console, so a full pipe cannot stall it.
            builder.redirectOutput(ProcessBuilder.Redirect.INHERIT).redirectError(ProcessBuilder.Redirect.INHERIT);

            // Eksekusi perintah
            Process process = builder.start();
            // An interrupt while waiting ends up in the catch below and returns false.
            int result = process.waitFor();


            // Exit code 0 counts as success. The process's own output has gone to the console
            // already, so the streams read below are empty.
            if (result == 0) { // kalau sukses
                InputStream is = process.getInputStream();
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                String inputString = new String(buffer);

                System.out.println(inputString);
                System.out.println("reset berhasil");



                return true;

            } else { // kalau gagal
                InputStream is = process.getErrorStream();
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                String inputString = new String(buffer);

                System.out.println(inputString);
                System.out.println("reset gagal");
                return false;

            }

        } catch (IOException | InterruptedException ex) {
            JOptionPane.showMessageDialog(null,ex,"BackupDb Gagal", JOptionPane.ERROR_MESSAGE);
            return false;
        }

    }

    /**
     * The unchecked cast is erased, so the throwable is thrown unchanged and is never wrapped. The
     * RuntimeException return type lets callers write throw rethrow$(...), so the compiler sees
     * that branch end there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
