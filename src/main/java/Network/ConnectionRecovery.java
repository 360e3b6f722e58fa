package Network;

import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

// Shown when the database connection fails: the server settings can be changed, tested and used
// to reconnect. They are saved to Database.ini only when the test succeeds.
public class ConnectionRecovery extends JDialog {

    public ConnectionRecovery() {
        super((java.awt.Frame) null, "Koneksi Database", true);
        JTextField hostField = new JTextField(ConfigFiles.dbHost);
        JTextField portField = new JTextField(ConfigFiles.dbPort);
        JTextField userField = new JTextField(ConfigFiles.dbUser);
        JPasswordField passwordField = new JPasswordField(ConfigFiles.dbPassword);
        JButton connectButton = new JButton("Hubungkan");
        connectButton.addActionListener(e -> {
            String password = new String(passwordField.getPassword());
            if (ConfigFiles.testConnection(hostField.getText(), portField.getText(), userField.getText(), password)) {
                ConfigFiles.saveFile(ConfigFiles.drivePath + ConfigFiles.databaseIniName,
                        hostField.getText() + "\n" + portField.getText() + "\n" + userField.getText() + "\n" + password);
                ConfigFiles.loadDatabaseSettings();
                // connected before the dialog closes, so its opener finds the new connection
                DatabaseHelper.getConnection();
                dispose();
            } else {
                ReportUtils.showError((JLayeredPane) null, "Koneksi gagal");
            }
        });
        setLayout(new GridLayout(0, 2, 4, 4));
        add(new JLabel("Host"));
        add(hostField);
        add(new JLabel("Port"));
        add(portField);
        add(new JLabel("User"));
        add(userField);
        add(new JLabel("Password"));
        add(passwordField);
        add(new JLabel());
        add(connectButton);
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }
}
