/*
 * Runs SQL through a connection, statement and result set held in static fields inherited from
 * ConfigFiles, and returns what it reads as strings, string arrays or flags, optionally also
 * filling a Swing table model. Table and column names are joined straight into the SQL text, and
 * only lookup values are bound as parameters. Methods that run queries on the shared statement
 * overwrite the shared resultSet, so getColumnNames calls getColumnCount before running its own
 * query. SQL errors are shown in an error dialog, and the method then returns what it has built so
 * far. getGenerateNewId uses checkExistId and DatabaseHelper.updateData to issue the next unused
 * code recorded in the autoKode row.
 */
package Network;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class DatabaseQueries extends ConfigFiles {

  /**
   * Reads every row of the given columns into an array sized by a COUNT(*) query, and when dtm is
   * given also refills it with a row-number column in front. The dtm path assumes the model
   * already has one column per entry of clm, so the added "No." column lands at model index
   * clm.length.
   */
  public static String[][] getAllData(String tbl, String[] clm, DefaultTableModel dtm, JTable tbl_header, int where, int whereselect) {

    int inc = 0;
    StringBuilder xName = new StringBuilder();
    for (String s : clm) {
      xName.append(s).append(",");
    }
    // Dropping the trailing comma turns {"kode","nama"} into "kode,nama"; clm must not be empty,
    // or deleteCharAt(-1) throws.
    String xName1 = xName.deleteCharAt(xName.length() - 1).toString();
    String sqlQuery;
    // setRowCount(0) clears rows but keeps columns, so each call that passes a model adds another
    // "No." column.
    if (dtm != null) {
      dtm.setRowCount(0);
      tbl_header.setModel(dtm);
      dtm.addColumn("No.");
      // Moving view column clm.length to 0 puts "No." first, so view column 1 is the first data
      // column; its header, lowercased with spaces turned to underscores, becomes the sort key.
      tbl_header.moveColumn(clm.length, 0);
      String orderName = tbl_header.getColumnName(1).replace(" ", "_").toLowerCase();
      // Sorting by LENGTH and then by value puts shorter codes first, so "K9" comes before "K10",
      // which plain text order would put after it.
      sqlQuery = "SELECT " + xName1 + " FROM " + tbl + " ORDER BY LENGTH(" + orderName + "), " + orderName;
    } else {
      sqlQuery = "SELECT " + xName1 + " FROM " + tbl;
    }
    String arr[] = new String[clm.length];
    // The array holds as many rows as COUNT(*) reports before the select runs.
    String[][] rs_arr = new String[DatabaseUtil.getRowCount("SELECT COUNT(*) as rowCount FROM " + tbl)][clm.length];

    int mData = 0;
    try {
      resultSet = statement.executeQuery(sqlQuery);
      while (resultSet.next()) {
        for (int x = 0; x < clm.length; x++) {
          // arr is reused for every row, so rs_arr keeps its own reference to each value and
          // earlier rows are not overwritten.
          arr[x] = resultSet.getString(clm[x]);
          rs_arr[mData][x] = arr[x];
        }
        if (dtm != null && tbl_header != null) {
          dtm.addRow(arr);
          // row number goes into the "No." column
          dtm.setValueAt(inc + 1, mData, arr.length);
          TableColumn des = tbl_header.getColumnModel().getColumn(0);
          des.setPreferredWidth(20);
          // Column 1 is widened only when its header is "faktur"; both widths are set again for
          // every row read.
          if (tbl_header.getColumnName(1).equals("faktur")) {
            TableColumn column = tbl_header.getColumnModel().getColumn(1);
            column.setPreferredWidth(120);
          }
        }
        mData++;
        inc++;
      }
    } catch (SQLException ex) {
      // Rows read before the failure stay in the array, and the remaining rows stay null.
      JOptionPane.showMessageDialog(null, ex, "getAllData", JOptionPane.ERROR_MESSAGE);
    }
    return rs_arr;
  }

  /**
   * table and column_code are parallel: column_code[x] lists the columns to index in table[x].
   * Tables missing from the schema are skipped, and IF NOT EXISTS leaves existing indexes alone on
   * repeat calls.
   */
  public static void addIndex(JLayeredPane p, String[] table, String[][] column_code) {
    try {
      for (int x = 0; x < table.length; x++) {
        if (checkExistTable(table[x])) {
          for (String s : column_code[x]) {
            String sql = "ALTER TABLE  " + table[x] + " ADD INDEX IF NOT EXISTS (" + s + ")";
            // The shared statement field is replaced for every index, so later methods that use
            // statement run on the last one created here.
            statement = connection.createStatement();
            statement.execute(sql);
          }
        }
      }
    } catch (SQLException err) {
      // One failure ends the whole loop, so indexes not yet reached are not added.
      JOptionPane.showMessageDialog(null, err, "addIndex  mysql ", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * True when information_schema lists the table in the schema named by dbName; false when it is
   * absent or when the lookup fails.
   */
  public static boolean checkExistTable(String table_name) {
    try {
      String query_check_table_exist = "SELECT *  FROM information_schema.tables  WHERE table_schema = ?  AND table_name = ?  LIMIT 1";
      try (PreparedStatement checkStatement = connection.prepareStatement(query_check_table_exist)) {
        checkStatement.setString(1, dbName);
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
    // Only whereselect is bound; the where column name is joined into the text like the table and
    // column names.
    String sqlQuery = "SELECT " + xName1 + " FROM " + tbl + " WHERE " + where + " = ?";
    // COUNT(clm[0]) counts only rows whose first requested column is not NULL, which can be fewer
    // than the rows matched.
    String sqlQueryCountRow = "SELECT COUNT(" + clm[0] + ") as rowCount FROM " + tbl + " WHERE " + where + " = ?";

    int rowCount = 0;
    try (PreparedStatement countStatement = connection.prepareStatement(sqlQueryCountRow)) {
      countStatement.setString(1, whereselect);
      try (ResultSet countResult = countStatement.executeQuery()) {
        if (countResult.next()) {
          rowCount = countResult.getInt("rowCount");
        }
      }
    } catch (SQLException ex) {
      // If the count fails, rowCount stays 0 and the method returns an empty array.
      JOptionPane.showMessageDialog(null, ex, "getDataWhere", JOptionPane.ERROR_MESSAGE);
    }

    String arr[] = new String[clm.length];
    String[][] rs_arr = new String[rowCount][clm.length];
    int mData = 0;
    try (PreparedStatement whereStatement = connection.prepareStatement(sqlQuery)) {
      whereStatement.setString(1, whereselect);
      try (ResultSet whereResult = whereStatement.executeQuery()) {
        // The mData < rowCount guard keeps writes inside the array; rows past the counted number
        // are left out of both the array and the model.
        while (whereResult.next() && mData < rowCount) {
          for (int x = 0; x < clm.length; x++) {
            arr[x] = whereResult.getString(clm[x]);
            rs_arr[mData][x] = arr[x];
          }
          if (dtm != null && tbl_header != null) {
            // Unlike getAllData, no row-number column is added here.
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

    /**
     * get single data dari table, individu, karyawan, dsb
     * @param table
     * @param column
     * @return  single data 
     */
    public static String getFirstOneData(String table, String column)
    {
        // Without ORDER BY, the row that LIMIT 1 picks is left to the database. The result is ""
        // for an empty table and null for a NULL value.
        String query = "SELECT "+column+" FROM "+table+" LIMIT 1";
        String data = "";
        
        try
        {
            // The shared resultSet now points at this query's result.
            resultSet = statement.executeQuery(query);
            while (resultSet.next()) { data = resultSet.getString(column);  }
        }
        catch(SQLException ex)
        {
            JOptionPane.showMessageDialog(null, ex, "getFirstOneData ",JOptionPane.ERROR_MESSAGE);
        }
        return data;
    }    
    
    /**
     * get single data dari table berdasar 1 id
     * @param table,idName,id
     * @return  single data
     */
    public static String getFirstOneDataWhere(String table, String column, String idName, String id)
    {
        String query = "SELECT "+column+" FROM "+table+" WHERE "+idName+" = ? LIMIT 1";
        String data = "";
        
        // The statement is prepared on the same connection the shared statement belongs to.
        try (PreparedStatement preparedStatement = statement.getConnection().prepareStatement(query))
        {
            preparedStatement.setString(1, id);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) { data = resultSet.getString(column);  }
        }
        catch(SQLException ex)
        {
            JOptionPane.showMessageDialog(null, ex, "getFirstOneDataWhere ",JOptionPane.ERROR_MESSAGE);
        }
        return data;
    }    
    
    /**
     * check table berdasar id exist atau tidak
     * @param table
     * @param column
     * @param id
     * @return true atau false
     */
    public static boolean checkExistId(String table, String column, String id)
    {
        // Only whether a row exists matters. A SQL error also gives false, which getGenerateNewId
        // takes to mean the code is free.
        String query = "SELECT "+column+" FROM "+table+" WHERE "+column+" = ? LIMIT 1;";
        
        try (PreparedStatement preparedStatement = statement.getConnection().prepareStatement(query))
        { preparedStatement.setString(1, id); ResultSet set = preparedStatement.executeQuery(); if(!set.next()) { return false; } }
        catch(SQLException ex) { JOptionPane.showMessageDialog(null, ex, "checkExistId ",JOptionPane.ERROR_MESSAGE); return false; }
        return true;
    }
    
    /**
     * get single row dari table berdasar id
     * @param table
     * @param idName
     * @param columns
     * @param id
     * @return single row
     */
    public static String[] getSingleRow(String table, String idName, String[] columns, String id)
    {
        StringBuilder stringBuilder = new StringBuilder();
        for (String column : columns) { stringBuilder.append(column).append(","); }
        String getColumns  = stringBuilder.deleteCharAt(stringBuilder.length()-1).toString();
        String query    = "SELECT "+getColumns+" FROM "+table+" WHERE "+idName+" = ?";
        String[] data   = new String[columns.length];
        try (PreparedStatement preparedStatement = statement.getConnection().prepareStatement(query))
        {
            preparedStatement.setString(1, id);
            resultSet = preparedStatement.executeQuery();
            // The result of next() is not checked. With no matching row the first getString
            // throws, the dialog shows, and an array of nulls is returned.
            resultSet.next();
            for(int i = 0; i < columns.length;i++) 
            { 
                String get = resultSet.getString(columns[i]);
                // Both NULL and "-" become "", so callers get an empty field for either.
                if(get == null || get.equals("-"))  { get = ""; }
                data[i] = get;
            }
        }
        catch(SQLException ex)
        {
            JOptionPane.showMessageDialog(null, ex.toString(), "getSingleRow, "
                    + ", tabel: "+table+", namaId: "+idName+", id: "+id ,JOptionPane.ERROR_MESSAGE);
        }
        return data;
    }
    
    /**
     * get single column dari table
     * @param table
     * @param column 
     */
    public static String [] getSingleColumn(String table, String column)
    {
        // Returns every value of one column, NULL values as null, in the order the database
        // returns them.
        String query        = "SELECT "+column+" FROM "+table;
        String sizeQuery    = "SELECT COUNT(*) as rowCount FROM "+table;
        // The array length comes from a separate COUNT query that runs before the values are read;
        // it counts rows, NULL values included.
        String [] data      = new String [DatabaseUtil.getRowCount(sizeQuery)]; 
        int i = 0;
        try
        {
            resultSet = statement.executeQuery(query);
            while (resultSet.next())
            {
                data[i] = resultSet.getString(column);
                i++;
            }
        }
        catch(SQLException ex)
        {
            JOptionPane.showMessageDialog(null, ex, "getSingleColumn ",JOptionPane.ERROR_MESSAGE);
        }
        return data;
    }
    
    /**
     * get column nama tiap2 column
     * @param table
     */
    public static String[] getColumnNames(String table)
    {
        String query    = "SELECT * FROM "+table+" LIMIT 1";
        // getColumnCount runs its own query on the shared statement, so it has to finish before
        // this method's query replaces resultSet.
        int numColumns  = getColumnCount(table);
        String[] data   = new String[numColumns];
        try
        {
            resultSet = statement.executeQuery(query);
            ResultSetMetaData metaData = resultSet.getMetaData();
            // Metadata columns are numbered from 1. LIMIT 1 still gives metadata when the table
            // has no rows.
            for(int i = 0; i < numColumns;i++) { data[i] = metaData.getColumnLabel(i+1); }
        }
        catch(SQLException ex)
        {
            JOptionPane.showMessageDialog(null, ex, "getColumnName ",JOptionPane.ERROR_MESSAGE);
        }
        return data;
    }
    
    /**
     * get jumlah column dari table
     * @param table
     */
    public static int getColumnCount(String table)
    {
        String query    = "SELECT * FROM "+table+" LIMIT 1";
        int data = 0;
        try
        {
            resultSet = statement.executeQuery(query);
            ResultSetMetaData metaData = resultSet.getMetaData();
            // A failure leaves 0, and getColumnNames then returns an empty array.
            data = metaData.getColumnCount();
        }
        catch(SQLException ex)
        {
            JOptionPane.showMessageDialog(null, ex, "getColumnCount ",JOptionPane.ERROR_MESSAGE);
        }
        return data;
    }    
    
    /**
     * generate nomor kode baru untuk pelanggan, suplier, barang, dsb dari table autoKode
     * @param table 
     * @return  kode baru
     */
    public static String getGenerateNewId(String table)
    {
        // Row id 1 of autoKode has one column per kind of code, named after table, holding the
        // last code issued.
        String query    = "SELECT "+table+" FROM autoKode WHERE id = 1";
        String tabelName    = table;
        
        // untuk penggenerator nomor kode table utama mis: barang, pelanggan dsb
        if (table.equalsIgnoreCase("barang") || table.equalsIgnoreCase("suplier") ||
               table.equalsIgnoreCase("pelanggan") || table.equalsIgnoreCase("sales") ||
               table.equalsIgnoreCase("karyawan") || table.equalsIgnoreCase("operator")) 
        { 
            // tabelName is the table whose kode column is checked for clashes, e.g. "barang" is
            // checked in "dbarang".
            tabelName   = "d"+table;
        }
        
        // untuk generator nomor kode table stokopname
        if (table.equalsIgnoreCase("stokopname")) { tabelName   = "t"+table; }
        // untuk generator nomor kode table transaksi pengeluaran
        else if (table.equalsIgnoreCase("comboKategoriPengeluaran")) { tabelName = table; table = "kategori"; query = "SELECT "+table+" FROM autoKode WHERE id = 1"; }
        // untuk generator nomor kode table transaksi pemasukan
        else if (table.equalsIgnoreCase("comboKategoriPemasukan"))   { tabelName   = table; table = "kategori"; query = "SELECT "+table+" FROM autoKode WHERE id = 1"; }

        String newKode      = ""; 
        try
        {
            // ambil kode terakhir dari baris pertama autoKode
            resultSet = statement.executeQuery(query);
            resultSet.next();
            String data = resultSet.getString(table);
            // The stored code is read as a 3-character prefix, an optional separator character,
            // then digits: "ABC-0012" and "ABC0012" (as written back below) give prefix "ABC" and
            // kodeId 12, and the first candidate is "ABC0012".
            String prefixKode = data.substring(0,3);
            int kodeId        = Integer.valueOf(data.substring(Character.isDigit(data.charAt(3)) ? 3 : 4));
            // The loop starts at the stored number itself, so the stored code is returned if
            // tabelName has no row with it. Otherwise it steps up: if "ABC0012" is taken,
            // "ABC0013" is tried next. %04d only pads, so 10000 gives "ABC10000".
            do
            {
                newKode = prefixKode+String.format("%04d",kodeId);
                kodeId++;
            } while (checkExistId(tabelName, "kode", newKode));
            System.out.println("newKode "+newKode);
            System.out.println("break");
            String [] tables = {table};
            String [] values = {newKode};
            // The returned code is written back to autoKode, so the next call starts from it and
            // moves past it once it is used.
            DatabaseHelper.updateData("autoKode","id",tables,"1",values);
        }
        catch(NumberFormatException | SQLException ex)
        {
            JOptionPane.showMessageDialog(null, ex, "getGenerateNewId ",JOptionPane.ERROR_MESSAGE);
        }
        // A failure before the loop returns ""; a failure in or after the update still returns the
        // code generated.
        return newKode;
    }
}
