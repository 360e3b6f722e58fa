package Network;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The program's settings file (key=value lines), which holds among others the automatic backup
 * folder.
 */
public class Config {

    public static String settingsFile = ConfigFiles.drivePath + ConfigFiles.backupIniName;
    public static String backupPathKey = "backupPath";

    /** The settings in file; none when the file is missing or unreadable. */
    public static Properties load(String file) {
        Properties settings = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            settings.load(in);
        } catch (IOException ex) {
            System.out.println("settings: " + ex);
        }
        return settings;
    }

    /** The value of key in file, "null" when unset. */
    public static String read(String file, String key) {
        return String.valueOf(load(file).getProperty(key));
    }

    // The store's PPN percent and logo file (keys ppn, logo of the settings file).
    public static String ppn = load(settingsFile).getProperty("ppn", "0");

    public static boolean isLoaded() {
        return new java.io.File(settingsFile).isFile();
    }

    public static String getLogo() {
        return load(settingsFile).getProperty("logo", "");
    }
}
