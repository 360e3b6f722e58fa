/*
 * Runs sales-related SQL through the `connection` inherited from ConfigFiles. SQL errors are shown
 * in a Swing dialog instead of being thrown. One method totals a cost figure for returned sale
 * lines in a date range. Another updates one column of rows matched by two key columns. The main
 * method builds a filtered, searchable, paged SELECT, sizes its result with a COUNT version of the
 * same query, and fills a String matrix and, optionally, a Swing table model. Parameters are kept
 * in a list in placeholder order so bindParams can bind the count and data queries alike.
 */
package Network;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class DataPenjualanQueries extends ConfigFiles {

    public static double getTotalHppAfterReturn(String tanggalAwal, String tanggalAkhir) {
        double totalHpp = 0.0;
        // For each sale line, harga_beli is divided by sold quantity plus returned quantity, then
        // multiplied by returned quantity. For example, harga_beli 100, jumlah 8 and 2 returned
        // gives 100 / 10 * 2 = 20. Lines without returns add 0 through IFNULL. Returns are summed
        // per faktur, kode and satuan first, so several return documents add up before the join.
        String sql = "SELECT SUM((td.harga_beli / (pd.jumlah + IFNULL(rd.total_jumlah_retur, 0))) * IFNULL(rd.total_jumlah_retur, 0)) AS total_hpp " +
                "FROM tPenjualanDetail pd " +
                "LEFT JOIN ( " +
                "    SELECT t1.faktur, t2.kode, t2.satuan, SUM(t2.jumlah) AS total_jumlah_retur " +
                "    FROM tReturPenjualan t1 " +
                "    JOIN tReturPenjualanDetail t2 ON t1.no_retur = t2.no_retur " +
                "    GROUP BY t1.faktur, t2.kode, t2.satuan " +
                ") rd ON pd.faktur = rd.faktur AND pd.kode = rd.kode AND pd.satuan = rd.satuan " +
                "JOIN ( " +
                "    SELECT faktur, kode, satuan, harga_beli, jumlah " +
                "FROM tPenjualanDetail " +
                ") td ON pd.faktur = td.faktur AND pd.kode = td.kode AND pd.satuan = td.satuan " +
                "WHERE pd.tanggal BETWEEN ? AND ?";

        try (PreparedStatement stmt = connection.prepareStatement(sql)) {
            stmt.setString(1, tanggalAwal);
            stmt.setString(2, tanggalAkhir);
            try (ResultSet rs = stmt.executeQuery()) {
                // SUM over no rows yields SQL NULL, which getDouble reads as 0.0, so an empty
                // range returns 0.
                if (rs.next()) {
                    totalHpp = rs.getDouble("total_hpp");
                }
            }
        } catch (SQLException e) {
            // After an error the dialog is shown and 0.0 is returned, the same as an empty result.
            JOptionPane.showMessageDialog(null, e, "getTotalHPPTelahRetur", JOptionPane.ERROR_MESSAGE);
        }

        return totalHpp;
    }

    /**
     * Only kolom[0] and dataUpdate[0] are used. Placeholders bind in this order: new value, then
     * value for primaryKey, then value2 for secondPrimaryKey. Table and column names go into the
     * SQL text as given. True is returned whenever executeUpdate does not throw, even if no row
     * matched.
     */
    public static boolean updateData(String tabel, String primaryKey, String secondPrimaryKey, String[] kolom, String value, String value2, String[] dataUpdate) {
        String kolomStr = "";
        // only the first column is updated
        for (int i = 0; i <= 0; i++) {
            kolomStr += kolom[0] + " = ?,";
        }
        // The substring drops the trailing comma left by the loop.
        String query = "UPDATE " + tabel + " SET " + kolomStr.substring(0, kolomStr.length() - 1) + "  WHERE " + primaryKey + " = ? AND " + secondPrimaryKey + " = ?";

        try {
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setString(1, dataUpdate[0]);
            preparedStatement.setString(2, value);
            preparedStatement.setString(3, value2);
            preparedStatement.executeUpdate();
            return true;
        } catch (SQLException throwables) {
            JOptionPane.showMessageDialog(null, throwables, "updateDataPenjualan  ", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * rowsPerPage is really the zero-based offset of the page's first row. For example, page 3
     * with 20 rows per page gives 40, used both in LIMIT and as the running row number.
     */
    public static String[][] getDataFilter(String tabel, String[] columns, DefaultTableModel model, JTable table, List lsCompletePK, List lsData, String dateStart, String dataEnd, int selectedNoHal, int maxRowHal, String valueSearch) {
        boolean isWhere = false;
        List<String> params = new ArrayList<>();
        int rowsPerPage = (selectedNoHal - 1) * maxRowHal;
        if (model != null) {
            model.setRowCount(0);
            table.setModel(model);
            // "No." is appended at the end of the model and then moved to view position 0. The
            // name check stops a second copy on repeated calls.
            if (!table.getColumnName(0).equals("No.")) {  // add the "No." column only once
                model.addColumn("No.");  //add column "No."
                table.moveColumn(columns.length, 0); //place column "No." to index 0
            }
        }

        String data = " WHERE ";
        // An lsData entry of "Semua" adds no condition. Entries beginning "Stok" or "Expired"
        // become literal conditions. Any other entry is bound as a parameter against lsCompletePK
        // at the same index, so both lists must line up. Every condition ends in " AND ", which is
        // trimmed later.
        if (lsData != null) {
            for (int i = 0; i < lsData.size(); i++) {
                String string = (String) lsData.get(i);
                if (!string.equals("Semua")) {
                    String[] parts = string.split(" ");
                    switch (parts[0]) {
                        case "Stok":
                            if ("Stok = 0".equals(string)) {
                                data += " ( stok = '' OR ISNUMERIC(stok) AND CAST(stok as double) = 0 ) AND ";
                            } else {
                                // The text after "Stok " becomes the comparison, so "Stok < 5"
                                // yields CAST(stok as double) < 5.
                                data += " ISNUMERIC(stok) AND ISNUMERIC(stok_min) AND CAST(stok as double) " + string.replace("Stok ", "") + " AND ";
                            }
                            break;
                        case "Expired":
                            String today = ReportUtils.formatSqlDate(ReportUtils.now());
                            if (string.equals("Expired")) {
                                data += " expired <= '" + today + "' AND expired != '-' AND expired != '' AND ";
                            } else {
                                // The third word is a day count. With 30, rows expiring after
                                // today and on or before today plus 30 days are kept.
                                int addDaysFromToday = Integer.parseInt(string.split(" ")[2] == null ? "0" : string.split(" ")[2]);
                                String dateFromTodayPlusDay = ReportUtils.formatDateOffset(ReportUtils.now(), addDaysFromToday);
                                String newDay = ReportUtils.formatSqlDate(ReportUtils.parseDate(dateFromTodayPlusDay));
                                
                                data += " expired <= '" + newDay + "' AND expired > '" + today + "' AND expired != '-' AND expired != '' AND ";
                            }
                            break;
                        default:
                            data += (String) lsCompletePK.get(i) + " = ? AND ";
                            params.add(string);
                            break;
                    }
                    isWhere = true;
                }
            }
        }

        StringBuilder columnUse = new StringBuilder();
        for (String string : columns) {
            columnUse.append(string).append(",");
        }
        columnUse = columnUse.deleteCharAt(columnUse.length() - 1);
        String columnSelected = columnUse.toString();

        String query;
        // If either date is given, both are bound, even when one is null. substring(length - 4)
        // cuts the final "AND " before a fresh " AND " joins the date range.
        if (dateStart != null || dataEnd != null) {
            String useThisData = "";
            if (isWhere) {
                useThisData = data.substring(0, data.length() - 4) + " AND ";
            } else {
                useThisData = " WHERE ";
            }
            query = "SELECT " + columnSelected + " FROM " + tabel + useThisData
                    + "tanggal BETWEEN ? AND ? ";
            params.add(dateStart);
            params.add(dataEnd);
            isWhere = true;
        } else {
            String useThisData = "";
            if (isWhere) {
                useThisData = data.substring(0, data.length() - 4);
            }
            query = "SELECT " + columnSelected + " FROM " + tabel + useThisData;
        }
     
        // The placeholder text "Cari..." and empty input are ignored. Single quotes are stripped,
        // every table column is concatenated, and the term is matched with LIKE %term%. Its
        // parameter is added last, matching its place at the end of the query.
        if (valueSearch != null && !(valueSearch.equals("Cari...")) && !valueSearch.isEmpty()) {
            String sCari = valueSearch.trim().replaceAll("'", "");
            String[] columnName = DatabaseQueries.getColumnNames(tabel);
            String search = " CONCAT ( ";
            for (String column_name : columnName) {
                search += column_name + ", ";
            }
            search = search.substring(0, search.length() - 2) + " ) LIKE ? ";
            params.add("%" + sCari + "%");
            String useThisData = "";
            if (isWhere) {
                useThisData = " AND ";
            } else {
                useThisData = " WHERE ";
            }
            query = query + useThisData + search;
        }

        String[] obj = new String[columns.length];
        // replace the selected columns with a row count of the first column
        String queryCount = query.toString().replaceAll(columnSelected, " COUNT(" + columns[0] + ") as rowCount ");
        String[][] dataArray = new String[countRows(queryCount, params)][columns.length];

        // Paging applies only when both page number and page size are non-zero. Only the listed
        // tables get an ORDER BY.
        if (selectedNoHal != 0 && maxRowHal != 0) {
            if (tabel.equals(TableNames.BARANG)) {
                query += " ORDER BY kode ASC ";
            } else if (tabel.equals("tPembelian") || tabel.equals("tPenjualan") || tabel.equals("tHutang") || tabel.equals("tPiutang") || tabel.equals("tBiaya") || tabel.equals("tCashflow")) {
                query += " ORDER BY tanggal ASC ";
            }
            query += " LIMIT " + rowsPerPage + ", " + maxRowHal;
        }
        int iData = 0;
        try {
            preparedStatement = connection.prepareStatement(query);
            bindParams(preparedStatement, params);
            resultSet = preparedStatement.executeQuery();
            // obj is reused for every row. The model row index iData lines up because the model
            // was cleared above.
            while (resultSet.next()) {
                for (int i = 0; i < columns.length; i++) {
                    obj[i] = resultSet.getString(columns[i]);
                    dataArray[iData][i] = obj[i];
                }
                if (model != null) {
                    model.addRow(obj);
                    table.setModel(model);
                    if (table.getColumnName(0).equals("No.")) {
                        // The number goes into model column obj.length, which is the appended
                        // "No." column. Page 3 with 20 rows therefore starts at 41.
                        model.setValueAt(rowsPerPage + 1, iData, obj.length);   // row number in the "No." column
                    }
                }
                iData++;
                rowsPerPage++;
            }
        } catch (SQLException throwables) {
            JOptionPane.showMessageDialog(null, throwables, "getDataFilter  ", JOptionPane.ERROR_MESSAGE);
        }
        return dataArray;
    }

    /**
     * Values are bound as strings in list order, from placeholder 1 upward.
     */
    private static void bindParams(PreparedStatement stmt, List<String> params) throws SQLException {
        for (int i = 0; i < params.size(); i++) {
            stmt.setString(i + 1, params.get(i));
        }
    }

    /**
     * If there is no result row or an error occurs, 0 is returned, so getDataFilter gets an empty
     * array.
     */
    private static int countRows(String query, List<String> params) {
        try (PreparedStatement stmt = connection.prepareStatement(query)) {
            bindParams(stmt, params);
            try (ResultSet rs = stmt.executeQuery()) {
                if (rs.next()) {
                    return rs.getInt("rowCount");
                }
            }
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "hitungBaris", JOptionPane.ERROR_MESSAGE);
        }
        return 0;
    }
}
