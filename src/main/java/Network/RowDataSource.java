/*
 * Feeds JasperReports rows from one static list that every instance shares, while each instance
 * keeps its own cursor into it. The report engine calls next() to advance the cursor and then
 * getFieldValue() to read fields of the current row, so next() must succeed before any field is
 * read.
 */
package Network;

import java.util.ArrayList;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRField;

public final class RowDataSource implements JRDataSource {
    /**
     * Starts before the first row, so the first next() moves to index 0; with two rows next()
     * returns true, true, then false.
     */
    private int rowIndex = -1;
    // Each row is an Object[] holding kode, nama and harga in that order.
    public static ArrayList rows = new ArrayList<>();

    @Override
    public final boolean next() {
        ++this.rowIndex;
        if (this.rowIndex < rows.size()) {
            return true;
        }
        return false;
    }

    @Override
    public final Object getFieldValue(JRField jRField) {
        Object object = null;
        String string = jRField.getName();
        String string2 = string;
        Object[] objectArray;
        // A field name other than the three handled falls through and yields null.
        switch (string2) {
            case "kode": {
                objectArray = (Object[]) rows.get(this.rowIndex);
                object = objectArray[0];
                break;
            }
            case "nama": {
                objectArray = (Object[]) rows.get(this.rowIndex);
                object = objectArray[1];
                break;
            }
            case "harga": {
                objectArray = (Object[]) rows.get(this.rowIndex);
                object = objectArray[2];
                break;
            }
        }
        return object;
    }

    /**
     * Each call gives a fresh cursor at -1 over the same shared rows.
     */
    public static JRDataSource create() {
        return new RowDataSource();
    }
}
