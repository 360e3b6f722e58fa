package Network;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

public class DatabaseBackup {

    public static void backup(JProgressBar bar, String path){
        // The backup runs on its own thread, so this method returns at once and the result is
        // reported through Ui.succeeded and Ui.dialog.
        new Thread(() -> {
            try {
            // The File is created outside the writer's try block so the finally block can delete
            // an incomplete backup.
            File file = new File(path);
            List<String> tables = listTables();
            try(BufferedWriter newBak = new BufferedWriter(new FileWriter(path),32*1024)){
                String write;
                String drop;
                int total = countRows();
                bar.setMaximum(total);
                // A one-element array lets elapsedTime advance the shared row count across tables.
                int[] progres = {0};
                newBak.write("\n==========================================");
                    newBak.newLine();
                write = "-- Host\t\t: " +hostName;
                    newBak.write(write);
                    newBak.newLine();
                write = "-- Database\t: "+databaseName;
                    newBak.write(write);
                    newBak.newLine();
                write = "-- Aplikasi\t: "+AppInfo.APP_NAME;
                    newBak.write(write);
                    newBak.newLine();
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
                    // Ui.running is checked before each table, so clearing it stops the dump after
                    // the current table rather than partway through one.
                    if(Ui.running){
                        write = "--\n-- Table structure for table `" + table + "`\n--\n";
                            newBak.write(write);
                            newBak.newLine();
                        // The DROP comes before the CREATE so that restoring the file replaces an
                        // existing table instead of failing.
                        drop = "DROP TABLE IF EXISTS `" +table+"`;";
                            newBak.write(drop);
                            newBak.newLine();
                        try(var s = connection.prepareStatement("SHOW CREATE TABLE `"+table+"`")){
                            try (var r = s.executeQuery()) {
                                if(r.next()){
                                    // Column 2 of SHOW CREATE TABLE holds the full CREATE
                                    // statement; only the first row is read.
                                    write = r.getString(2)+";";
                                        newBak.write(write);
                                        newBak.newLine();
                                }
                            }  
                        }
                            newBak.newLine();
                        elapsedTime(newBak, table, total, progres);
                    } else break;
                }
                write = "--\n-- BACKUP FINISH \t: "
                                            + Clock.format(Clock.elapsed())
                                   +"\n--";
                newBak.write(write);
                newBak.close();
                // Success depends only on Ui.running after the loop; any IOException or
                // SQLException skips this and leaves Ui.succeeded as it was.
                if(Ui.running){
                    System.out.println("Backup selesai dengan sukses.");
                    Ui.succeeded = true;
                } else {
                    System.out.println("Backup dihentikan oleh user.");
                    Ui.succeeded = false;
                }
            } catch(IOException | SQLException e){
                System.out.println("e ===> "+e);
                JOptionPane.showMessageDialog(null,
                                e,
                                "BackupDb Gagal",
                                JOptionPane.ERROR_MESSAGE);
            } finally {
                // a backup that did not complete leaves no partial file behind
                if(!Ui.succeeded){
                    if(file.exists()){
                        final boolean delete = file.delete();
                        Ui.succeeded = false;
                        System.out.println("File backup dihapus ? "+delete);
                    }
                }
                // The dialog is closed on success, failure and user stop alike.
                Ui.dialog.dispose();
            }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }).start();
    }
}
