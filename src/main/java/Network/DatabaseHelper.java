package Network;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLayeredPane;

public class DatabaseHelper {
    public static Connection getConnection(){
        try {
            Class.forName("com.mysql.cj.jdbc.Driver");
            // The connection and its Statement go into shared static fields, so each call replaces
            // the previous ones.
            statement = (connection = DriverManager.getConnection("jdbc:mysql://"+dbHost+":"+dbPort+"/"+dbName+"?autoReconnect=true&serverTimezone="+"Asia/Jakarta",dbUser,dbPassword)).
                    createStatement();
            if(connection!=null)
                System.out.println("con successfull");
            else
                System.out.println("con noo ");
            } catch (SQLException | ClassNotFoundException ex) {
                // Messages containing "failure" show a fixed "connection lost" dialog; any other
                // error shows its own text.
                if (ex.toString().contains("failure")){
                    MessageDialogs.showMessage((JLayeredPane) null, "Koneksi database terputus");
                }else 
                    MessageDialogs.showMessage((JLayeredPane) null, ex.toString());
            // Every failure opens a ConnectionRecovery and then returns null, so callers must
            // handle a null connection.
            new ConnectionRecovery();
            return null;
        }
        return connection;
    } 
    // Removes the Aria log files, then reinstalls and starts the database service.
    public static boolean restartDatabaseServer(){
        File file = new File("C:\\iBserv\\mysql\\data\\aria_log.00000001");
        // The delete() results are ignored, so a missing file does not stop the restart.
        file.delete();
        File file2 = new File("C:\\iBserv\\mysql\\data\\aria_log_control");
        file2.delete();
        try {
            Runtime.getRuntime().exec(new String[]{"cmd.exe","/c","","C:\\Windows\\wind --install \"sib\" --defaults-file=C:\\Windows\\cfg"});
            Runtime.getRuntime().exec(new String[]{"cmd.exe","/c","","C:\\Windows\\wind --defaults-file=C:\\Windows\\cfg"});
        } catch (IOException e) {
            return false;
        }
        // exec() does not wait, so true only means both commands were launched.
        return true;
    }
    public static void setMaxConnections(int max){
        try {
            if(connection==null){
                System.out.println("con is null");
            }
            String sql = "SET GLOBAL max_connections = "+10+";" ;
            preparedStatement = connection.prepareStatement(sql);
            preparedStatement.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(DatabaseHelper.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
