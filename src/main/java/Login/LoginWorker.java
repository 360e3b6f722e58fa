package Login;

import Network.ConfigFiles;
import Network.DatabaseHelper;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Start-up work of the login window: reads the connection settings, connects through the database
 * layer and enables submitting once connected, reporting each step on the status label.
 */
final class LoginWorker extends Thread {

    JLabel statusLabel;
    private Login_2 login;

    LoginWorker(Login_2 login) {
        this.login = login;
    }

    @Override
    public final void run() {
        report("Menghubungkan ke database...");
        ConfigFiles.loadDatabaseSettings();
        java.sql.Connection before = ConfigFiles.connection;
        // a failed connect opens ConnectionRecovery, which connects anew once its settings work
        if (DatabaseHelper.getConnection() == null && ConfigFiles.connection == before) {
            report("Koneksi database gagal");
            return;
        }
        // Each start is counted in the licence store's run counter; a counter that cannot be read
        // is left as it is rather than started again.
        if (DatabaseHelper.getLicenceStoreConnection() != null) {
            try {
                DatabaseHelper.updateSession(DatabaseHelper.getSession());
            } catch (RuntimeException unreadable) {
            }
        }
        // the isNumeric function the stock queries use; a restored backup holds no functions
        Network.SalesReportQueries.createIsNumericFunction();
        SwingUtilities.invokeLater(() -> login.submitButton.setEnabled(true));
        report("Siap");
    }

    private void report(String text) {
        SwingUtilities.invokeLater(() -> statusLabel.setText(text));
    }
}
