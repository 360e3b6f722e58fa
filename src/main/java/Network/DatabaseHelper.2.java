package Network;
import java.sql.SQLException;
import javax.swing.JOptionPane;

// Static helpers that build and run SQL statements (insert, update and delete) against a shared database connection.
public class DatabaseHelper {

    // Returns true if data was inserted completely
    public static boolean insertData(String tableName, String[] paramaterValues) {
        // When both conditions hold, nothing is written and false is returned.
        if (!Pengaturan.settings.enabled && Pengaturan.settings.getStatus().intValue() == 0) {
            errorLogger.logError();
            return false;
        }
        String parameter = "";
        for (String string : paramaterValues) {
            parameter += "?,";
        }
        
        // The substring drops the trailing comma, so three values give "?,?,?". An empty array
        // makes substring throw StringIndexOutOfBoundsException, which this method does not catch.
        String sql = "INSERT INTO " + tableName + " VALUES ("+parameter.substring(0, parameter.length()-1)+");";
        System.out.println("sql ===> "+sql);
        
        try {
            preparedStatement = connection.prepareStatement(sql);
            for(int i = 0; i < paramaterValues.length; i++){
                preparedStatement.setString(i+1, paramaterValues[i]);
            }
            preparedStatement.execute();

            // Purchase and sales screens are not logged here
            if (!MenuState.activeMenu.equals("Pembelian") 
                    && !MenuState.activeMenu.equals("Penjualan")
                    && !Pengaturan.settings.enabled){
                logRow(buildLogEntry());
            }

            // Commit runs only after the insert and any log row succeed. An SQLException skips it
            // and returns false.
            transaction.commit();
            return true;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "insertData ", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    //Returns true if data was updated successfully
    public static boolean updateData(String tableName, String keyColumn, String[] paramaterNames, String column1ID, String[] paramaterValues) {
        
        String parameter = "";
        for (int i = 0; i < paramaterNames.length; i++) {
            parameter += paramaterNames[i] + " = ? ,";
        }
        
        String sql = "UPDATE " + tableName + " SET " + parameter.substring(0, parameter.length()-1) + "  WHERE " + keyColumn + " = ?";
        
        try {
            preparedStatement = connection.prepareStatement(sql);
            for (int i = 0; i < paramaterNames.length; i++) {
                String value;
                // Null is bound as SQL NULL. Other values have single quotes stripped before
                // binding.
                if (paramaterValues[i] == null) {
                    value = paramaterValues[i];
                } else {
                    value = paramaterValues[i].replace("'", "");
                }
                preparedStatement.setString(i + 1, value);
            }
            // The key is bound last, after the SET values. With two names it goes to position 3.
            preparedStatement.setString(paramaterNames.length + 1, column1ID);
            preparedStatement.executeUpdate();

            // After any successful update, enabled is cleared unless updateState is 1.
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
            
            conditions += column[i]+ " = ? AND ";
            
        }
        
        // Cutting four characters removes the trailing "AND " and leaves a space. Two columns a
        // and b give "a = ? AND b = ? ".
        String sql = "DELETE FROM " + tableName + " WHERE " + conditions.substring(0, conditions.length()-4);
        
        try {
            preparedStatement = connection.prepareStatement(sql);
            // columnID needs at least column.length entries. Extra entries are ignored.
            for (int i = 0; i < column.length; i++) {
                preparedStatement.setString(i + 1, columnID[i]);
            }
            preparedStatement.execute();
            return true;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "deleteDataWhere ", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    // Returns true if data deleted successfully
    public static boolean deleteAllData(String tableName) {
        
        // There is no WHERE clause, so this removes every row in the table.
        String sql = "DELETE FROM " + tableName;
        try {
            preparedStatement = connection.prepareStatement(sql);
            preparedStatement.execute();
            return true;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "deleteAllData ", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
}
