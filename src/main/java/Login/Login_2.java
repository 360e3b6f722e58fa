/*
 * Builds the login form and checks the operator's name and password when the form is submitted.
 * The constructor sets up the fields, a clear button and an Enter binding that covers the whole
 * window, then lays out the form between the info and status labels. submit rejects empty input
 * and looks up the pair in dOperator over ConfigFiles.connection. On a match it stores the
 * operator's kode and credentials in Session and replaces this window with MainFrame. The static
 * instance, statusLabel and passwordField are replaced by each new window.
 */
package Login;

import Network.ConfigFiles;
import Network.MainFrame;
import Network.ReportUtils;
import Network.Session;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * The login window: operator name and password, checked against dOperator. Submitting stays
 * disabled until LoginWorker has connected to the database.
 */
public class Login_2 extends JFrame {

    /**
     * Points at the most recently constructed window, set first in the constructor.
     */
    public static Login_2 instance;
    static JLabel statusLabel;
    static JPasswordField passwordField;
    JTextField userField;
    JButton submitButton;
    JLabel infoLabel;

    public Login_2() {
        instance = this;
        setTitle("Login");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        // LoginWindowListener restores the normal pointer once the window has opened.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        userField = new JTextField("Master", 15);
        userField.addFocusListener(new MasterFocusListener(this));
        passwordField = new JPasswordField(15);
        submitButton = new JButton("Masuk");
        // Stays disabled until something outside this class enables it, so submit cannot run
        // before then.
        submitButton.setEnabled(false);
        submitButton.addActionListener(new SubmitListener(this));
        JButton clearButton = new JButton("Hapus");
        clearButton.addActionListener(new ClearListener(this));
        // The Enter binding is on the root pane with WHEN_IN_FOCUSED_WINDOW, so Enter reaches
        // EnterKeyAction from whichever field has focus.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "ENTER");
        getRootPane().getActionMap().put("ENTER", new EnterKeyAction(this, "ENTER"));
        statusLabel = new JLabel(" ");
        infoLabel = new JLabel(" ");
        JPanel form = new JPanel(new GridLayout(0, 2, 5, 5));
        form.add(new JLabel("Operator"));
        form.add(userField);
        form.add(new JLabel("Password"));
        form.add(passwordField);
        form.add(submitButton);
        form.add(clearButton);
        form.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(infoLabel, BorderLayout.NORTH);
        add(form, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        addWindowListener(new LoginWindowListener(this));
        pack();
        setLocationRelativeTo(null);
    }

    /** Lays the window out again for the texts set when it opened. */
    void afterOpen() {
        pack();
    }

    void submit() {
        String user = userField.getText();
        String password = new String(passwordField.getPassword());
        // Both fields must be filled; for example, a blank password stops here without any
        // database query.
        if (user.isEmpty() || password.isEmpty()) {
            ReportUtils.showError(getLayeredPane(), "Operator dan password harus diisi");
            return;
        }
        // The values are bound as parameters rather than joined into the SQL text. MySQL's BINARY
        // makes the password compare byte for byte, so "abc" does not match "ABC".
        try (PreparedStatement ps = ConfigFiles.connection.prepareStatement("SELECT kode FROM dOperator WHERE username = ? AND BINARY password = ?")) {
            ps.setString(1, user);
            ps.setString(2, password);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    ReportUtils.showError(getLayeredPane(), "Operator atau password salah");
                    return;
                }
                // Only the first matching row's kode is used.
                Session.activeKode = rs.getString("kode");
            }
        } catch (SQLException ex) {
            ReportUtils.showError(getLayeredPane(), ex.toString());
            return;
        }
        // The Session fields are written only after a successful lookup, so a failed attempt
        // leaves the earlier values in place.
        Session.currentUser = user;
        Session.username = user;
        Session.password = password;
        // a second Enter or click queued before the window went must not open a second main window
        submitButton.setEnabled(false);
        dispose();
        new MainFrame().setVisible(true);
    }

    void clear() {
        userField.setText("");
        passwordField.setText("");
        userField.requestFocus();
    }

    public static void main(String[] args) {
        EventQueue.invokeLater(() -> new Login_2().setVisible(true));
    }
}
