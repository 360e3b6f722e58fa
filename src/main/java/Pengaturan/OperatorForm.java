package Pengaturan;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import Network.DatabaseHelper;
import Network.DatabaseQueries;
import Network.ReportUtils;

/**
 * Add or edit one operator of dOperator (kode, username, password) in a modal dialog. In "tambah"
 * mode a new kode is issued on save; otherwise the selected operator is updated.
 */
final class OperatorForm {
    String mode = "";
    JDialog formDialog = new JDialog();
    JTextField kodeField = new JTextField(), usernameField = new JTextField();
    JPasswordField passwordField = new JPasswordField();
    JButton saveButton = new JButton("Simpan");

    OperatorForm() {
        JPanel panel = new JPanel(new GridLayout(4, 2, 5, 5));
        kodeField.setEditable(false);
        panel.add(new JLabel("Kode"));
        panel.add(kodeField);
        panel.add(new JLabel("Username"));
        panel.add(usernameField);
        panel.add(new JLabel("Password"));
        panel.add(passwordField);
        panel.add(new JLabel());
        panel.add(saveButton);
        saveButton.addActionListener(e -> save());
        formDialog.setModal(true);
        formDialog.setContentPane(panel);
        formDialog.pack();
        formDialog.setLocationRelativeTo(null);
    }

    /** Opens the form on the operator selected in OperatorFrame. */
    void showEdit() {
        mode = "ubah";
        kodeField.setText(OperatorFrame.selectedKode);
        usernameField.setText(OperatorFrame.selectedUsername);
        passwordField.setText(DatabaseQueries.getFirstOneDataWhere("dOperator", "password", "kode", OperatorFrame.selectedKode));
        formDialog.setTitle("Ubah Operator");
        formDialog.setVisible(true);
    }

    void save() {
        String username = usernameField.getText(), password = new String(passwordField.getPassword());
        boolean saved;
        if (mode.equals("tambah")) {
            // A new row holds every column of dOperator; the access rights start as granted, as
            // their column defaults are.
            String[] values = new String[DatabaseQueries.getColumnCount("dOperator")];
            java.util.Arrays.fill(values, "true");
            values[0] = DatabaseQueries.getGenerateNewId("operator");
            values[1] = username;
            values[2] = password;
            saved = DatabaseHelper.insertData("dOperator", values);
        } else {
            saved = DatabaseHelper.updateData("dOperator", "kode", new String[]{"username", "password"}, kodeField.getText(), new String[]{username, password});
        }
        if (!saved) {
            ReportUtils.showMessage((JLayeredPane) null, "gagal menyimpan operator");
            return;
        }
        OperatorFrame.loadOperators();
        formDialog.dispose();
    }
}
