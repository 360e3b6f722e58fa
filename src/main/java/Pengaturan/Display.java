package Pengaturan;

import Network.DatabaseQueries;

import java.util.HashMap;
import java.util.Map;

/**
 * Display settings, loaded when the main window opens: which columns each list shows (the
 * aturKolom row, one column per list).
 */
public class Display {

    public static Map<String, String> load() {
        Map<String, String> settings = new HashMap<>();
        String[] columns = DatabaseQueries.getColumnNames("aturKolom");
        String[] values = DatabaseQueries.getSingleRow("aturKolom", "kode", columns, "aturKolom");
        for (int i = 0; i < columns.length; i++) {
            settings.put(columns[i], values[i]);
        }
        return settings;
    }
}
