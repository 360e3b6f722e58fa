package Pengaturan;

import Network.App;
import Network.DatabaseHelper;
import Network.DatabaseQueries;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * The store's settings, row 'minimar' of dMinimar: the store's name and the WhatsApp reports that
 * ReportScheduler and ReportSender send (number, period, time, contents, online report). Opened from
 * the main window's Pengaturan menu.
 */
public class SettingsDialog extends JDialog {

    // The columns shown in fields, in this order; the report contents (OptionsPanel) follow.
    static final String[] FIELDS = {"nama_apotek", "nomor_wa_notif", "value_periode", "waktu_kirim_pesan", "pukul",
        "sinkron_laporan", "nomor_wa_lap_online"};

    JTextField namaField = new JTextField(25);
    JTextField waField = new JTextField(25);
    JTextField periodeField = new JTextField(25);
    ModePanel modePanel = new ModePanel();
    JCheckBox optionCheckBox = new JCheckBox("Laporan online, nomor WA");
    JTextField optionField = new JTextField(25);
    OptionsPanel optionsPanel = new OptionsPanel();
    JButton simpanButton = new JButton("Simpan");
    JLabel statusLabel = new JLabel(" ");

    public SettingsDialog() {
        super((Frame) null, "Pengaturan Toko");
        JPanel form = new JPanel(new GridLayout(0, 2, 4, 4));
        form.add(new JLabel("Nama toko"));
        form.add(namaField);
        form.add(new JLabel("Nomor WA laporan"));
        form.add(waField);
        form.add(new JLabel("Periode laporan"));
        form.add(periodeField);
        form.add(new JLabel("Kirim laporan"));
        form.add(modePanel);
        form.add(optionCheckBox);
        form.add(optionField);
        namaField.addActionListener(new PengaturanAction5(this));
        waField.addActionListener(new PengaturanAction2(this));
        periodeField.addActionListener(new PengaturanAction3(this));
        modePanel.timeField.addActionListener(new PengaturanAction4(this));
        optionField.addActionListener(new SettingsDialogListener(this));
        optionCheckBox.addActionListener(new OptionToggleListener(this));
        JButton batalButton = new JButton("Batal");
        JButton tutupButton = new JButton("Tutup");
        simpanButton.addActionListener(new SimpanListener(this));
        batalButton.addActionListener(new BatalListener(this));
        tutupButton.addActionListener(new DialogCloseListener(this));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(simpanButton);
        buttons.add(batalButton);
        buttons.add(tutupButton);
        JPanel south = new JPanel(new BorderLayout());
        south.add(statusLabel, BorderLayout.WEST);
        south.add(buttons, BorderLayout.EAST);
        add(form, BorderLayout.NORTH);
        add(optionsPanel, BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "ESC");
        getRootPane().getActionMap().put("ESC", new ConfigWindowAction(this));
        addWindowListener(new AdapterJendela(this));
        pack();
        setLocationRelativeTo(null);
    }

    static String[] columns() {
        return Stream.concat(Arrays.stream(FIELDS), Arrays.stream(OptionsPanel.OPTIONS).map(o -> o[0])).toArray(String[]::new);
    }

    /** Shows the stored settings. */
    static void access$000(SettingsDialog d) {
        String[] v = DatabaseQueries.getSingleRow("dMinimar", "kode", columns(), "minimar");
        d.namaField.setText(v[0]);
        d.waField.setText(v[1]);
        d.periodeField.setText(v[2]);
        d.modePanel.comboBox.setSelectedItem("Matikan".equals(v[3]) ? "Matikan" : "Setiap hari");
        d.modePanel.timeField.setText(v[4]);
        d.optionCheckBox.setSelected("true".equals(v[5]));
        d.optionField.setText(v[6]);
        d.optionsPanel.setValues(Arrays.copyOfRange(v, FIELDS.length, v.length));
    }

    /** The online report's number is asked for only while the online report is on. */
    static void access$100(SettingsDialog d) {
        d.optionField.setEnabled(d.optionCheckBox.isSelected());
    }

    static void access$200(SettingsDialog d) {
        d.namaField.requestFocus();
    }

    void simpanPengaturan(ActionEvent e) {
        String[] values = Stream.concat(Stream.of(namaField.getText(), waField.getText(), periodeField.getText(), modePanel.mode,
                modePanel.timeField.getText(), String.valueOf(optionCheckBox.isSelected()), optionField.getText()),
                optionsPanel.values.values().stream()).toArray(String[]::new);
        if (DatabaseHelper.updateData("dMinimar", "kode", columns(), "minimar", values)) {
            App.storeName = namaField.getText();
            statusLabel.setText("Pengaturan tersimpan");
        }
    }

    /** Drops the changes: shows the stored settings again. */
    void batalPengaturan(ActionEvent e) {
        access$000(this);
        access$100(this);
        statusLabel.setText(" ");
    }

    // Enter in a field moves on to the next one.
    void jTextField5ActionPerformed(ActionEvent e) {
        next(e);
    }

    void jTextField7ActionPerformed(ActionEvent e) {
        next(e);
    }

    void jTextField8ActionPerformed(ActionEvent e) {
        next(e);
    }

    void jTextField9ActionPerformed(ActionEvent e) {
        next(e);
    }

    void handleEvent(ActionEvent e) {
        next(e);
    }

    private static void next(ActionEvent e) {
        ((Component) e.getSource()).transferFocus();
    }

    static void onClose(SettingsDialog d, ActionEvent e) {
        d.dispose();
    }

    void close(ActionEvent e) {
        dispose();
    }
}
