package Network;

import java.awt.Component;
import java.util.Arrays;

/** Column headers and positions of the tables exported to and imported from Excel. */
final class ExcelLabels {
    /** Parent of the export's message dialogs. */
    static Component parentPane;

    /** The table's column names as headers: "harga_beli" gives "Harga Beli". */
    static String[] headers(String table) {
        String[] columns = DatabaseQueries.getColumnNames(table);
        String[] headers = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            headers[i] = ReportUtils.capitalizeWords(columns[i].replace("_", " "));
        }
        return headers;
    }

    /** Position of the column in the table, -1 when it has none. */
    static int columnIndex(String table, String column) {
        return Arrays.asList(DatabaseQueries.getColumnNames(table)).indexOf(column);
    }
}
