package Pengaturan;

import Network.Config;

import java.util.Properties;

/**
 * General settings, loaded when the main window opens: the program's settings file.
 */
public class General {

    public static Properties load() {
        return Config.load(Config.settingsFile);
    }

    /** The settings a master-data form read when it opened (Network.WindowOpenHandler). */
    public static Properties setting;

    public static void setSetting(Properties settings) {
        setting = settings;
    }
}
