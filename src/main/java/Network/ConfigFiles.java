/*
 * Keeps the program's file locations and server settings in static fields, and reads and writes
 * small text files with them. loadOrCreate is the shared reader. It returns a file's lines, or
 * creates the file from default text when the file is absent. loadDatabaseSettings uses it to fill
 * the db fields from Database.ini under drivePath, and readWindowsFile uses it for files under
 * APPDATA. saveFile overwrites a file outright, and testConnection checks server settings by
 * opening and closing one MySQL connection.
 */
package Network;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;

public class ConfigFiles {

    public static Connection connection;
    static Connection activeConnection;
    public static Statement statement;
    public static ResultSet resultSet;
    static PreparedStatement preparedStatement;
    public static JLayeredPane layeredPane;

    public static String masterName = "Master";
    public static String serverConfig = "localhost\n3309\nroot";
    public static String drivePath = "D:/";
    public static String clientIniName = "Client.ini";
    public static String databaseIniName = "Database.ini";
    public static String backupIniName = "Backup.ini";
    public static String settingsFileName;
    public static String logFileName;
    public static String tempFileName;
    public static String clientSettings;
    public static String defaultValue;
    public static String configText;
    // Server settings, read by loadDatabaseSettings; the database name is fixed.
    public static String dbHost, dbPort, dbUser, dbPassword, dbName = "pos";

    private static String appDataPath = System.getenv("APPDATA");
    // Parts of the licence-store path: basePath/<vendor folder>/App.folderName/dbFileName.
    public static String basePath = appDataPath, dbFileName = "license.accdb";

    /**
     * When the file is missing, it writes newFileText and returns it unchanged. Otherwise it
     * returns the file's lines, each ending in a line break, or "" for an empty file. On a read
     * error it shows a dialog and returns whatever lines were read before the error.
     */
    public static String loadOrCreate(String filePath, String newFileText) {
        File file = new File(filePath);
        file.setWritable(true);
        if (!file.exists()) {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                for (int i = 0; i < newFileText.length(); i++) {
                    // Each char is written as a single byte, its low eight bits.
                    fos.write(newFileText.charAt(i));
                }
            } catch (IOException ex) {
                JOptionPane.showConfirmDialog(null, ex.toString());
            }
            return newFileText;
        } else {
            String fileText = "";
            try {
                file.setReadable(true);
                try (FileInputStream fis = new FileInputStream(file)) {
                    DataInputStream dis = new DataInputStream(fis);
                    BufferedReader br = new BufferedReader(new InputStreamReader(dis));
                    String line;
                    while ((line = br.readLine()) != null) {
                        // Each line is kept with a line break, so a file holding "a\nb" reads back as "a\nb\n".
                        fileText = fileText + line + "\n";
                    }
                }
            } catch (FileNotFoundException ex) {
                JOptionPane.showConfirmDialog(null, ex.toString());
            } catch (IOException ex) {
                Logger.getLogger(ConfigFiles.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showConfirmDialog(null, ex.toString());
            }
            return fileText;
        }
    }

    /**
     * Replaces any existing content. On an I/O error it returns false without showing anything.
     */
    public static boolean saveFile(String filePath, String newFileText) {
        File file = new File(filePath);
        file.setWritable(true);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            for (int i = 0; i < newFileText.length(); i++) {
                fos.write(newFileText.charAt(i));
            }
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    public static String readWindowsFile(String fileName) {
        try {
            // The path is APPDATA//Windows//<lower-cased App.folderName>//<fileName>.s. Any
            // Throwable from the read is shown through ReportUtils, and null is returned.
            return loadOrCreate(appDataPath + "//Windows//" + App.folderName.toLowerCase() + "//" + fileName + ".s", (String) null);
        } catch (Throwable t) {
            ReportUtils.showMessage((JLayeredPane) null, t.toString());
        }
        return null;
    }

    /**
     * Reads the server settings from Database.ini under drivePath, one per line: host, port, user
     * and, when present, password. A missing file is created with serverConfig.
     */
    public static void loadDatabaseSettings() {
        // split drops trailing empty strings, so the default "localhost\n3309\nroot" and a
        // read-back "localhost\n3309\nroot\n" both give three entries and an empty password. The
        // file needs at least three lines for settings[2] to exist.
        String[] settings = loadOrCreate(drivePath + databaseIniName, serverConfig).split("\n");
        dbHost = settings[0];
        dbPort = settings[1];
        dbUser = settings[2];
        dbPassword = settings.length > 3 ? settings[3] : "";
    }

    public static Boolean testConnection(String host, String port, String user, String password) {
        try {
            // Loads the MySQL driver class by name before DriverManager is asked for a connection.
            Class.forName("com.mysql.cj.jdbc.Driver");
            // The URL names no database, and the connection is closed at once, so only reaching
            // the server and logging in are tested.
            DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "?serverTimezone=Asia/Jakarta", user, password).close();
            System.out.println("connection success");
            return true;
        } catch (SQLException | ClassNotFoundException ex) {
            // Only errors whose text contains "failure" get a dialog, but every failure returns
            // false.
            if (ex.toString().contains("failure")) {
                JOptionPane.showMessageDialog(null, "Server tidak ditemukan", "", JOptionPane.ERROR_MESSAGE);
            }
            return false;
        }
    }
}
