/*
 * Runs the program's database work through static helpers that share two connections.
 * getConnection opens the MySQL link into shared connection and statement fields, and the generic
 * insert, update and delete helpers build SQL from table and column names, bind every value as a
 * string and run it on that link. getLicenceStoreConnection opens a separate Access file into
 * activeConnection, which the serial, registration and session helpers read and write in row id 1
 * of table ct. Each of these two opening methods must succeed before its group is used. SQL
 * failures appear as dialogs or log entries, and callers see false or null.
 */
package Network;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;

/**
 * The connection, statement, preparedStatement, activeConnection and path and credential fields
 * are not declared here, so they come from ConfigFiles; every helper below reads or overwrites
 * these shared statics.
 */
public class DatabaseHelper extends ConfigFiles {
    public static Connection getConnection(){
        try {
            Class.forName("com.mysql.cj.jdbc.Driver");
            // Both the connection and a plain Statement are stored, since getKodeFromIndex runs
            // its query on that shared statement.
            statement = (connection = DriverManager.getConnection("jdbc:mysql://"+dbHost+":"+dbPort+"/"+dbName+"?autoReconnect=true&serverTimezone="+"Asia/Jakarta",dbUser,dbPassword)).
                    createStatement();
            if(connection!=null)
                System.out.println("con successfull");
            else
                System.out.println("con noo ");
            } catch (SQLException | ClassNotFoundException ex) {
                // A message containing "failure" gets the short lost-connection text; any other
                // error shows the raw exception text.
                if (ex.toString().contains("failure")){
                    ReportUtils.showMessage((JLayeredPane) null, "Koneksi database terputus");
                }else 
                    ReportUtils.showMessage((JLayeredPane) null, ex.toString());
            // Recovery is handed to ConnectionRecovery, and callers receive null, so they must
            // check the result before use.
            new ConnectionRecovery();
            return null;
        }
        return connection;
    } 
    // Removes the Aria log files, then reinstalls and starts the database service.
    public static boolean restartDatabaseServer(){
        // The result of delete is ignored, so a missing or locked file does not stop the restart.
        File file = new File("C:\\iBserv\\mysql\\data\\aria_log.00000001");
        file.delete();
        File file2 = new File("C:\\iBserv\\mysql\\data\\aria_log_control");
        file2.delete();
        try {
            // exec only launches the commands and does not wait, so true means both processes
            // started, not that the server is running.
            Runtime.getRuntime().exec(new String[]{"cmd.exe","/c","","C:\\Windows\\wind --install \"sib\" --defaults-file=C:\\Windows\\cfg"});
            Runtime.getRuntime().exec(new String[]{"cmd.exe","/c","","C:\\Windows\\wind --defaults-file=C:\\Windows\\cfg"});
        } catch (IOException e) {
            return false;
        }
        return true;
    }
    public static void setMaxConnections(int max){
        try {
            if(connection==null){
                System.out.println("con is null");
            }
            // max is an int, so concatenating it cannot add anything but digits to the statement.
            String sql = "SET GLOBAL max_connections = "+max+";" ;
            preparedStatement = connection.prepareStatement(sql);
            preparedStatement.executeUpdate();
        } catch (SQLException ex) {
            // The error is only logged and the method returns nothing, so a caller cannot tell
            // whether the limit changed.
            Logger.getLogger(DatabaseHelper.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // Returns true if data was inserted completely
    public static boolean insertData(String tableName, String[] paramaterValues) {
        // Inserts are refused only when both enabled is false and the status is 0; either one
        // alone lets the insert through.
        if (!Pengaturan.settings.enabled && Pengaturan.settings.getStatus().intValue() == 0) {
            logError();
            return false;
        }
        // One placeholder per value: three values give "?,?,?," and the substring drops the final
        // comma. An empty array makes substring(0, -1) throw StringIndexOutOfBoundsException.
        String parameter = "";
        for (String string : paramaterValues) {
            parameter += "?,";
        }
        
        // With no column list, the values must match the table's columns in count and order.
        String sql = "INSERT INTO " + tableName + " VALUES ("+parameter.substring(0, parameter.length()-1)+");";
        System.out.println("sql ===> "+sql);
        
        try {
            preparedStatement = connection.prepareStatement(sql);
            for(int i = 0; i < paramaterValues.length; i++){
                // Every value is bound as a string, so the database converts it to each column's
                // type.
                preparedStatement.setString(i+1, paramaterValues[i]);
            }
            preparedStatement.execute();
            preparedStatement.close();

            // Purchase and sales screens are not logged here
            if (!Session.activeMenu.equals("Pembelian") 
                    && !Session.activeMenu.equals("Penjualan")
                    && !Pengaturan.settings.enabled){
                // A log row is written only for menus other than Pembelian and Penjualan, and only
                // while enabled is false.
                logRow(buildLogEntry());
            }

            // Commit runs only after the insert and any log row succeed (with auto-commit on, the
            // default, each statement is already committed). An SQLException skips it and returns
            // false.
            if (!connection.getAutoCommit()) connection.commit();
            return true;
        } catch (SQLException e) {
            // The exception is shown in a modal dialog, so this call blocks until the user closes
            // it.
            JOptionPane.showMessageDialog(null, e, "insertData ", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    //Returns true if data was updated successfully
    public static boolean updateData(String tableName, String keyColumn, String[] paramaterNames, String column1ID, String[] paramaterValues) {
        
        String parameter = "";
        // Two names a and b build "a = ? ,b = ? ,"; dropping the last character leaves "a = ? ,b =
        // ? " before the WHERE.
        for (int i = 0; i < paramaterNames.length; i++) {
            parameter += paramaterNames[i] + " = ? ,";
        }
        
        String sql = "UPDATE " + tableName + " SET " + parameter.substring(0, parameter.length()-1) + "  WHERE " + keyColumn + " = ?";
        
        try {
            preparedStatement = connection.prepareStatement(sql);
            for (int i = 0; i < paramaterNames.length; i++) {
                // Null is bound as SQL NULL. Other values are bound as given, quotes included.
                preparedStatement.setString(i + 1, paramaterValues[i]);
            }
            // The key goes in the placeholder after the n column values, position n + 1.
            preparedStatement.setString(paramaterNames.length + 1, column1ID);
            preparedStatement.executeUpdate();
            preparedStatement.close();

            // Clearing enabled changes insertData, which reads it both for its refusal check and
            // for whether to write a log row.
            if (Pengaturan.settings.updateState != 1) {
                Pengaturan.settings.enabled = false;
            }
            return true;
        } catch (SQLException e) {

            JOptionPane.showMessageDialog(null, e, "updateData", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    //Returns true if data delete sucessfully
    public static boolean deleteSingleData(String tableName, String keyColumn, String column1ID) {
       
        String sql = "DELETE FROM " + tableName + " WHERE " + keyColumn + " = ?";
        try {
            preparedStatement = connection.prepareStatement(sql);
            preparedStatement.setString(1, column1ID);
            preparedStatement.execute();
            preparedStatement.close();
            return true;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "deleteSingleData ", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    // Returns true if data delete successfully
    public static boolean deleteDataWhere(String tableName, String[] column, String[] columnID) {
        String conditions = "";
        for (int i = 0; i < column.length; i++) {
            
            // Columns a and b give "a = ? AND b = ? AND "; removing the last four characters
            // strips the trailing "AND ". An empty column array makes substring throw
            // StringIndexOutOfBoundsException.
            conditions += column[i]+ " = ? AND ";
            
        }
        
        String sql = "DELETE FROM " + tableName + " WHERE " + conditions.substring(0, conditions.length()-4);
        
        try {
            preparedStatement = connection.prepareStatement(sql);
            for (int i = 0; i < column.length; i++) {
                // columnID is read at the same index as column, so it needs at least as many
                // entries.
                preparedStatement.setString(i + 1, columnID[i]);
            }
            preparedStatement.execute();
            preparedStatement.close();
            return true;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "deleteDataWhere ", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    // Returns true if data deleted successfully
    public static boolean deleteAllData(String tableName) {
        
        // With no WHERE clause, every row of the table is removed.
        String sql = "DELETE FROM " + tableName;
        try {
            preparedStatement = connection.prepareStatement(sql);
            preparedStatement.execute();
            preparedStatement.close();
            return true;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "deleteAllData ", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * Builds the text after a WHERE, without the keyword itself. Nombre [kategori, gudang], valor
     * [Semua, A] and no dates give " gudang = 'A' ", since "Semua" entries add no condition.
     * Supplying dari and sampai appends "tanggal BETWEEN 'dari' AND 'sampai' ".
     */
    public static String buildCondition(List<String> nombre, List<String> valor, String dari, String sampai) {
        String where = " ";
        boolean hasWhere = false;
        for (int i = 0; i < valor.size(); i++) {
            if (!valor.get(i).equals("Semua")) {
                where += nombre.get(i) + " = '" + escapeLiteral(valor.get(i)) + "' AND ";
                hasWhere = true;
            }
        }
        // Only when both bounds are null is the date range skipped; with just one null,
        // escapeLiteral turns it into the text 'null' inside the range.
        if (dari == null && sampai == null) {
            where = (hasWhere) ? where.substring(0, where.length() - 4) : "";
        } else {// dengan rentang tanggal
            where = (hasWhere) ? where.substring(0, where.length() - 4) + " AND " : " ";
            where += "tanggal BETWEEN '" + escapeLiteral(dari) + "' AND '" + escapeLiteral(sampai) + "' ";
        }
        return where;
    }

    private static String escapeLiteral(String value) {
        // Doubling quotes keeps a value inside its literal, so it's becomes it''s; null becomes
        // the text "null".
        return String.valueOf(value).replace("'", "''");
    }

    public static String getKodeFromIndex(String namaTabel, int index) {
        // LIMIT index returns the first index rows, and the loop keeps the last kode read. The
        // result is the index-th row in the order the database returns, or the last row if there
        // are fewer. Index 0 or an empty table gives "-".
        String sql = "SELECT kode FROM " + namaTabel + " LIMIT " + index;
        String kode = "-";
        try {
            ResultSet rs = statement.executeQuery(sql);
            if (index != 0) {
                while (rs.next()) {
                    kode = rs.getString("kode");
                }
            }
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "getKodeFromIndex  ", JOptionPane.ERROR_MESSAGE);
        }
        return kode;
    }

    public static boolean deleteIdNotExist(String anak, String induk, String namaId) {
        boolean success = false;
        // Deletes child rows whose id is absent from the parent table. Under SQL NOT IN rules, a
        // NULL id in the parent makes nothing match, so nothing is deleted.
        String sql = "DELETE FROM  " + anak + " WHERE " + namaId + " NOT IN (SELECT  " + namaId + " FROM " + induk + " )";
        try {
            PreparedStatement ps = connection.prepareStatement(sql);
            ps.execute();
            success = true;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "hapusDatabaseIdNotExist " + anak, JOptionPane.ERROR_MESSAGE);
        }
        return success;
    }

    public static Connection getLicenceStoreConnection() {
        try {
            Class.forName("net.ucanaccess.jdbc.UcanaccessDriver");
            // The result is also stored in activeConnection, which getSingleRow and
            // updateDataPrepared use.
            return activeConnection = DriverManager.getConnection("jdbc:ucanaccess://" + basePath + "//Nova Labs//" + App.folderName + "//" + dbFileName);
        } catch (SQLException | ClassNotFoundException e) {
            JOptionPane.showMessageDialog(null, e, "getConnectionAct()", JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

    public static long getSerialNumber() {
        String sn = getSingleRow("ct", "id", "sn", "1");
        // A read error (null) becomes 0, but a NULL or "-" column comes back as "", which
        // Long.parseLong rejects with NumberFormatException.
        return Long.parseLong(sn == null ? "0" : sn);
    }

    public static boolean updateRegSn(long reg, long sn) {
        return updateDataPrepared("ct", "id", new String[]{"reg", "sn"}, "1", new String[]{String.valueOf(reg), String.valueOf(sn)});
    }

    public static int getSession() {
        // Unlike getSerialNumber, a null or "" value goes straight to parseInt and throws
        // NumberFormatException.
        return Integer.parseInt(getSingleRow("ct", "id", "ses", "1"));
    }

    public static boolean updateSession(int sesi) {
        // The stored value is one more than the argument, so updateSession(4) writes 5.
        return updateDataPrepared("ct", "id", new String[]{"ses"}, "1", new String[]{String.valueOf(sesi + 1)});
    }

    private static String getSingleRow(String namaTabel, String namaId, String namaKolom, String id) {
        String query = "SELECT " + namaKolom + " FROM " + namaTabel + " WHERE " + namaId + " = ?";
        String isiKolom;
        try {
            // This local statement hides the shared field, so the MySQL statement used by
            // getKodeFromIndex is left untouched.
            PreparedStatement statement = activeConnection.prepareStatement(query);
            statement.setString(1, id);
            ResultSet resultSet = statement.executeQuery();
            resultSet.next();
            isiKolom = resultSet.getString(namaKolom);

            // NULL and "-" both become "", so callers can tell an empty value ("") from a failed
            // query (null).
            if (isiKolom == null || isiKolom.equals("-")) {
                isiKolom = "";
            }
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e.toString(), "getSingleRow, "
                    + ", tabel: " + namaTabel + ", namaId: " + namaId + ", id: " + id, JOptionPane.ERROR_MESSAGE);
            return null;
        }

        return isiKolom;
    }

    private static boolean updateDataPrepared(String namaTabel, /*WHERE*/ String namaId, String[] namaKolom, String id, String[] valKolom) {
        StringBuilder values = new StringBuilder();
        for (String kolom : namaKolom) {
            values.append(kolom).append(" = ? ,");
        }
        String sql = "UPDATE " + namaTabel + " SET " + values.substring(0, values.length() - 1) + "  WHERE " + namaId + " = ?";
        try {
            PreparedStatement preparedStatement = activeConnection.prepareStatement(sql);
            int i = 0;
            for (; i < namaKolom.length; i++) {
                preparedStatement.setString(i + 1, valKolom[i]);
            }
            // After the loop i equals the number of columns, so the id lands in the final
            // placeholder.
            preparedStatement.setString(i + 1, id);
            preparedStatement.executeUpdate();
            return true;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "updateData", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    // Records an insert refused by the licence gate.
    static void logError() {
        Logger.getLogger(DatabaseHelper.class.getName()).warning("insertData refused: " + String.join(" ", buildLogEntry()));
    }

    // Writes one activity-log entry to the program's log.
    static void logRow(String[] entry) {
        Logger.getLogger(DatabaseHelper.class.getName()).info(String.join(" ", entry));
    }

    // Date, time, open menu and operator of the current write.
    static String[] buildLogEntry() {
        // now() is called separately for the date and the time of the entry.
        return new String[]{ReportUtils.formatSqlDate(ReportUtils.now()), ReportUtils.formatTimeSeconds(ReportUtils.now()), Session.activeMenu, Session.currentUser};
    }
}
