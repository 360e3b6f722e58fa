/*
 * Feeds the shared static rows array to JasperReports one row at a time. next moves a cursor
 * forward, and getFieldValue turns a field name into a column of the current row.
 */
package Network;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRField;

public final class ReportDataSource
implements JRDataSource {
    /**
     * Starts before the first row, so the first next() call moves to row 0.
     */
    private int index = -1;
    // Report rows; columns are Kode, Nama, Jumlah, Satuan, Harga, Diskon, Total in that order.
    public static Object[][] rows;

    public final boolean next() {
        ++this.index;
        // rows must be set before the first call. An empty array gives no rows.
        if (this.index < rows.length) {
            return true;
        }
        return false;
    }

    public final Object getFieldValue(JRField jRField) {
        Object object = null;
        String string = jRField.getName();
        // Any other field name matches no case, so null is returned.
        switch (string) {
            case "Kode": {
                object = rows[this.index][0];
                break;
            }
            case "Nama": {
                object = rows[this.index][1];
                break;
            }
            case "Jumlah": {
                object = rows[this.index][2];
                break;
            }
            case "Satuan": {
                object = rows[this.index][3];
                break;
            }
            case "Harga": {
                object = rows[this.index][4];
                break;
            }
            case "Diskon": {
                object = rows[this.index][5];
                break;
            }
            case "Total": {
                object = rows[this.index][6];
            }
        }
        return object;
    }

    /**
     * Each call returns a new cursor at -1, so the same rows can fill a report again.
     */
    public static JRDataSource createDataSource() {
        return new ReportDataSource();
    }
}
