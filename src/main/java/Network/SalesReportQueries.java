/*
 * Builds MySQL queries for sales reports and runs them on the shared static connection, statement
 * and resultSet, with dbName naming the schema. It sets up an isNumeric SQL function, lists the
 * schema's tables and looks up a column's data type. It also sums discount-adjusted sales,
 * discount minus tax, and purchase cost over a tanggal date range. Every query stores its rows in
 * the same resultSet field, so each call replaces the previous one's result.
 */
package Network;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JOptionPane;

public class SalesReportQueries extends ConfigFiles {

  /**
   * Uses IF NOT EXISTS so that calling this again does nothing. The backslash is doubled twice,
   * once for Java and once for the SQL string literal, so the regex receives an escaped dot. As a
   * result "12.5" and "12." match, while ".5" and "1.2.3" do not.
   */
  public static void createIsNumericFunction() {

    try {
      connection
          .createStatement()
          .execute(" CREATE FUNCTION IF NOT EXISTS isNumeric "
              + " ( input VARCHAR(255)  )  "
              + "RETURNS INT  "
              + "DETERMINISTIC  "
              + "RETURN input REGEXP \'^[0-9]+\\\\.?[0-9]*$\'; ");
    } catch (SQLException ex) {
      JOptionPane.showMessageDialog(null, ex, "createFunctionISNUM", JOptionPane.ERROR_MESSAGE);
    }
  }

  public static ArrayList getTableNames() {

    ArrayList<String> result = new ArrayList<>();
    try {
      String query =
          "SELECT table_name FROM information_schema.tables" + " " + " WHERE table_schema = '";

      query = query + dbName + "'";

      // Uses the shared statement, so the schema name is added to the query text rather than bound
      // as a parameter.
      resultSet = statement.executeQuery(query);

      while (resultSet.next()) {
        result.add(resultSet.getString("table_name"));
      }
      // Returns an empty list when the schema has no tables and null only if the query fails.
      return result;
    } catch (SQLException ex) {
      Logger.getLogger(SalesReportQueries.class.getName()).log(Level.SEVERE, null, ex);
    }
    return null;
  }

  public static String getColumnDataType(String tableName, String fieldName) {
    try {
      String sql =
          "select Data_Type from INFORMATION_SCHEMA.Columns "
              + "WHERE TABLE_SCHEMA = ?"
              + "  AND TABLE_NAME = ?"
              + "  AND COLUMN_NAME = ? ";
      PreparedStatement preparedStatement = connection.prepareStatement(sql);
      preparedStatement.setString(1, String.valueOf(dbName));
      preparedStatement.setString(2, tableName);
      preparedStatement.setString(3, fieldName);
      // The schema, table and column together pick out at most one row.
      resultSet = preparedStatement.executeQuery();
      // If nothing matches, the read below throws SQLException, and the method then returns null.
      resultSet.next();
      return resultSet.getString("Data_Type");
    } catch (SQLException ex) {
      JOptionPane.showMessageDialog(null, ex, "getCountTableDb  ", JOptionPane.ERROR_MESSAGE);
    }
    return null;
  }

  /**
   * Each row must hold numeric text in jumlah, harga and diskon, or parseDouble throws
   * NumberFormatException, which is not caught here.
   */
  public static double getReturnAdjustedSales(String tableName, String startDate, String endDate) {
    double result = 0;

    // The table name cannot be bound as a parameter; the dates are.
    String sql =
        "SELECT jumlah, harga, diskon "
            + " FROM "
            + tableName
            + " "
            + "WHERE tanggal BETWEEN ? AND ? ";

    try {
      PreparedStatement preparedStatement = connection.prepareStatement(sql);
      preparedStatement.setString(1, startDate);
      preparedStatement.setString(2, endDate);
      resultSet = preparedStatement.executeQuery();
      while (resultSet.next()) {

        double jumlah = Double.parseDouble(resultSet.getString("jumlah"));
        double harga = Double.parseDouble(resultSet.getString("harga"));
        double diskon = Double.parseDouble(resultSet.getString("diskon"));

        double discrepancy = harga - diskon;

        // When the discount exceeds the price, it is taken once from the row total instead of from
        // each unit. For example, with jumlah 2, harga 100 and diskon 150 the row adds 50. With
        // diskon 10 the row adds 2*(100-10)=180.
        if (discrepancy < 0) result += jumlah * harga - diskon;
        else result += jumlah * (harga - diskon);
      }

      System.out.println("total " + result);

    } catch (SQLException ex) {
      JOptionPane.showMessageDialog(
          null, ex, "getKurangHargaJualDariRetur", JOptionPane.ERROR_MESSAGE);
    }

    return result;
  }

  public static double getGrossIncome(String startDate, String endDate) {
    double result = 0;

    String sql =
        "SELECT diskon , ppn "
            + " FROM tPenjualan "
            + "WHERE tanggal BETWEEN ? AND ? ";

    try {
      PreparedStatement preparedStatement = connection.prepareStatement(sql);
      preparedStatement.setString(1, startDate);
      preparedStatement.setString(2, endDate);
      resultSet = preparedStatement.executeQuery();
      // Each row adds diskon minus ppn. For example, diskon 50 and ppn 5 add 45.
      while (resultSet.next()) {
        result +=
            Double.parseDouble(resultSet.getString("diskon"))
                - Double.parseDouble(resultSet.getString("ppn"));
      }
    } catch (SQLException ex) {
      JOptionPane.showMessageDialog(null, ex, "getPendapatanKotor", JOptionPane.ERROR_MESSAGE);
    }
    // Returns 0 when no rows fall in the range or the query fails.
    return result;
  }

  public static double getCostOfGoodsSoldWithoutReturns(String startDate, String endDate) {
    double result = 0;
    String sql =
        " SELECT      total_harga_beli "
            + " FROM  tPenjualan "
            + " WHERE  tanggal BETWEEN ? AND ? ";

    try {
      PreparedStatement preparedStatement = connection.prepareStatement(sql);
      preparedStatement.setString(1, startDate);
      preparedStatement.setString(2, endDate);
      resultSet = preparedStatement.executeQuery();
      while (resultSet.next()) {
        // Sums total_harga_beli as stored, with no quantity factor, so it must already be a
        // per-row total.
        result += Double.parseDouble(resultSet.getString("total_harga_beli").toString());
      }
    } catch (SQLException ex) {
      JOptionPane.showMessageDialog(null, ex, "getTotalHPPTidakRetur", JOptionPane.ERROR_MESSAGE);
    }
    return result;
  }
}
