package Network;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class DatabaseQueries {

  public static String[][] getAllData(String tbl, String[] clm, DefaultTableModel dtm, JTable tbl_header, int where, int whereselect) {

    int inc = 0;
    StringBuilder xName = new StringBuilder();
    for (String s : clm) {
      xName.append(s).append(",");
    }
    // Removes the trailing comma. clm must not be empty, or this and clm[0] below throw.
    String xName1 = xName.deleteCharAt(xName.length() - 1).toString();
    String sqlQuery;
    if (dtm != null) {
      dtm.setRowCount(0);
      tbl_header.setModel(dtm);
      dtm.addColumn("No.");
      tbl_header.moveColumn(clm.length, 0);
      // The "No." column is appended last and moved to view index 0, so view column 1 is the first
      // data column. Its header becomes the sort column, e.g. "Kode Barang" gives kode_barang.
      String orderName = tbl_header.getColumnName(1).replace(" ", "_").toLowerCase();
      // Sorting by LENGTH first puts shorter strings ahead, so "9" comes before "10".
      sqlQuery = "SELECT " + xName1 + " FROM " + tbl + " ORDER BY LENGTH(" + orderName + "), " + orderName;
    } else {
      sqlQuery = "SELECT " + xName1 + " FROM " + tbl;
    }
    String arr[] = new String[clm.length];
    String[][] rs_arr = new String[countRows("SELECT COUNT(" + clm[0] + ") as rowCount FROM " + tbl)][clm.length];

    int mData = 0;
    try {
      resultSet = statement.executeQuery(sqlQuery);
      while (resultSet.next()) {
        for (int x = 0; x < clm.length; x++) {
          arr[x] = resultSet.getString(clm[x]);
          rs_arr[mData][x] = arr[x];
        }
        if (dtm != null && tbl_header != null) {
          dtm.addRow(arr);
          // row number goes into the "No." column
          dtm.setValueAt(inc + 1, mData, arr.length);
          TableColumn des = tbl_header.getColumnModel().getColumn(0);
          des.setPreferredWidth(20);
          if (tbl_header.getColumnName(1).equals("faktur")) {
            TableColumn column = tbl_header.getColumnModel().getColumn(1);
            column.setPreferredWidth(120);
          }
        }
        mData++;
        inc++;
      }
    } catch (SQLException ex) {
      // On failure the array is still returned, and any rows not reached stay null.
      JOptionPane.showMessageDialog(null, ex, "getAllData", JOptionPane.ERROR_MESSAGE);
    }
    return rs_arr;
  }

  /**
   * table and column_code are parallel arrays, and tables that don't exist are skipped. The first
   * SQL error stops every remaining index.
   */
  public static void addIndex(JLayeredPane p, String[] table, String[][] column_code) {
    try {
      for (int x = 0; x < table.length; x++) {
        if (checkExistTable(table[x])) {
          for (String s : column_code[x]) {
            String sql = "ALTER TABLE  " + table[x] + " ADD INDEX IF NOT EXISTS (" + s + ")";
            statement = connection.createStatement();
            statement.execute(sql);
          }
        }
      }
    } catch (SQLException err) {
      JOptionPane.showMessageDialog(null, err, "addIndex  mysql ", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * A lookup error also returns false.
   */
  public static boolean checkExistTable(String table_name) {
    try {
      String query_check_table_exist = "SELECT *  FROM information_schema.tables  WHERE table_schema = ?  AND table_name = ?  LIMIT 1";
      try (PreparedStatement checkStatement = connection.prepareStatement(query_check_table_exist)) {
        checkStatement.setString(1, databaseName);
        checkStatement.setString(2, table_name);
        try (ResultSet checkResult = checkStatement.executeQuery()) {
          if (checkResult.next()) {
            return true;
          }
        }
      }
    } catch (SQLException ex) {
      JOptionPane.showMessageDialog(null, ex, "checkExistTable mysql  ", JOptionPane.ERROR_MESSAGE);
    }
    return false;
  }

  public static String[][] getDataWhere(String tbl, String[] clm, DefaultTableModel dtm, JTable tbl_header, String where, String whereselect) {

    if (dtm != null) {
      dtm.setRowCount(0);
      tbl_header.setModel(dtm);
    }

    StringBuilder xName = new StringBuilder();
    for (String s : clm) {
      xName.append(s).append(",");
    }
    String xName1 = xName.deleteCharAt(xName.length() - 1).toString();
    // The column name in where is put into the SQL text. Only the value whereselect is bound as a
    // parameter.
    String sqlQuery = "SELECT " + xName1 + " FROM " + tbl + " WHERE " + where + " = ?";
    String sqlQueryCountRow = "SELECT COUNT(" + clm[0] + ") as rowCount FROM " + tbl + " WHERE " + where + " = ?";

    // If the count query fails, rowCount stays 0 and an empty array is returned.
    int rowCount = 0;
    try (PreparedStatement countStatement = connection.prepareStatement(sqlQueryCountRow)) {
      countStatement.setString(1, whereselect);
      try (ResultSet countResult = countStatement.executeQuery()) {
        if (countResult.next()) {
          rowCount = countResult.getInt("rowCount");
        }
      }
    } catch (SQLException ex) {
      JOptionPane.showMessageDialog(null, ex, "getDataWhere", JOptionPane.ERROR_MESSAGE);
    }

    String arr[] = new String[clm.length];
    String[][] rs_arr = new String[rowCount][clm.length];
    int mData = 0;
    try (PreparedStatement whereStatement = connection.prepareStatement(sqlQuery)) {
      whereStatement.setString(1, whereselect);
      try (ResultSet whereResult = whereStatement.executeQuery()) {
        // Rows beyond the counted total are dropped, so rs_arr is never indexed past its size.
        while (whereResult.next() && mData < rowCount) {
          for (int x = 0; x < clm.length; x++) {
            arr[x] = whereResult.getString(clm[x]);
            rs_arr[mData][x] = arr[x];
          }
          if (dtm != null && tbl_header != null) {
            dtm.addRow(arr);
          }
          mData++;
        }
      }
    } catch (SQLException ex) {
      JOptionPane.showMessageDialog(null, ex, "getDataWhere", JOptionPane.ERROR_MESSAGE);
    }
    return rs_arr;
  }
}
