package Network;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import javax.swing.JOptionPane;

// Operasi Read SQL
public class DatabaseQueries
{
    /**
     * get single data dari table, individu, karyawan, dsb
     * @param table
     * @param column
     * @return  single data 
     */
    public static String getFirstOneData(String table, String column)
    {
        // Returns "" when the table has no rows or the query fails; the error is only shown in a
        // dialog.
        String query = "SELECT "+column+" FROM "+table+" LIMIT 1";
        String data = "";
        
        try
        {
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
        // Returns true only when at least one row matches id; a query error also gives false.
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
        // Removes the trailing comma, so columns must hold at least one name or deleteCharAt is
        // called with index -1.
        String getColumns  = stringBuilder.deleteCharAt(stringBuilder.length()-1).toString();
        String query    = "SELECT "+getColumns+" FROM "+table+" WHERE "+idName+" = ?";
        String[] data   = new String[columns.length];
        try (PreparedStatement preparedStatement = statement.getConnection().prepareStatement(query))
        {
            preparedStatement.setString(1, id);
            resultSet = preparedStatement.executeQuery();
            resultSet.next();
            for(int i = 0; i < columns.length;i++) 
            { 
                String get = resultSet.getString(columns[i]);
                // SQL NULL and the placeholder "-" both come back as an empty string.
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
        String query        = "SELECT "+column+" FROM "+table;
        String sizeQuery    = "SELECT COUNT("+column+") as rowCount FROM "+table;
        // The array length comes from a separate COUNT query that runs before the values are read.
        String [] data      = new String [countRows(sizeQuery)]; 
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
        int numColumns  = getColumnCount(table);
        String[] data   = new String[numColumns];
        try
        {
            resultSet = statement.executeQuery(query);
            ResultSetMetaData metaData = resultSet.getMetaData();
            // JDBC column indexes start at 1, hence i+1.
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
        // autoKode keeps the last issued code of each table in its own column of the row with id
        // 1.
        String query    = "SELECT "+table+" FROM autoKode WHERE id = 1";
        String tabelName    = table;
        
        // untuk penggenerator nomor kode table utama mis: barang, pelanggan dsb
        if (table.equalsIgnoreCase("barang") || table.equalsIgnoreCase("suplier") ||
               table.equalsIgnoreCase("pelanggan") || table.equalsIgnoreCase("sales") ||
               table.equalsIgnoreCase("karyawan") || table.equalsIgnoreCase("operator")) 
        { 
            // Master tables are checked for existing codes in a table named with a "d" prefix, so
            // "barang" is checked in "dbarang".
            tabelName   = "d"+table;
        }
        
        // untuk generator nomor kode table stokopname
        if (table.equalsIgnoreCase("stokopname")) { tabelName   = "t"+table; }
        // untuk generator nomor kode table transaksi pengeluaran
        else if (table.equalsIgnoreCase("comboKategoriPengeluaran")) { tabelName = table; table = "kategori"; query = "SELECT "+table+" FROM autoKode WHERE id = 1"; }
        // untuk generator nomor kode table transaksi pemasukan
        else if (table.equalsIgnoreCase("comboKategoriPemasukan"))   { tabelName   = table; table = "kategori"; query = "SELECT "+table+" FROM autoKode WHERE id = 1"; }

        // At this point stokopname codes are checked in tstokopname. The two kategori combo tables
        // read the kategori column of autoKode but are checked against their own table.
        String newKode      = ""; 
        try
        {
            // ambil kode terakhir dari baris pertama autoKode
            resultSet = statement.executeQuery(query);
            resultSet.next();
            String data = resultSet.getString(table);
            // The stored code is read as a 3-character prefix, one separator character, then
            // digits: "ABC-0012" gives prefix "ABC" and kodeId 12, and the first candidate is
            // "ABC0012".
            String prefixKode = data.substring(0,3);
            int kodeId        = Integer.valueOf(data.substring(4));
            // Counts upward until no row in tabelName has the candidate as its kode. %04d pads to
            // four digits, so 12 becomes "0012", while 12345 stays five digits. Because
            // checkExistId also returns false on a query error, an error ends the loop with the
            // current candidate.
            do
            {
                newKode = prefixKode+String.format("%04d",kodeId);
                kodeId++;
            } while (checkExistId(tabelName, "kode", newKode));
            System.out.println("newKode "+newKode);
            System.out.println("break");
            String [] tables = {table};
            String [] values = {newKode};
            // Writes the issued code back to autoKode so the next call starts from it.
            updateRow("autoKode","id",tables,"1",values);
        }
        catch(NumberFormatException | SQLException ex)
        {
            JOptionPane.showMessageDialog(null, ex, "getGenerateNewId ",JOptionPane.ERROR_MESSAGE);
        }
        return newKode;
    }
}
