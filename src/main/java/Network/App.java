package Network;

// Application identity: names shown in titles, backups, reports and the activation dialog.
public class App {
    public static String appCode = "POS";
    public static String appName = "POS";
    public static String appVersion = "1.0";
    public static String storeName = "";
    public static String storeAddress = "";
    public static String contact = "";
    public static String licenseType = "";
    // Folder of the program's own files (licence store, hidden Windows files).
    public static String folderName = "POS";

    public static String getAppTitle() {
        return appName + " " + appVersion;
    }
}
