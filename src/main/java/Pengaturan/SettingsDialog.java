/*
 * Edits a single row of dMinimar, kode 'minimar': the seven FIELDS columns followed by the
 * OptionsPanel flags. Both reading (getSingleRow) and writing (updateData) use columns(), and
 * showStoredSettings and simpanPengaturan map widgets to array positions in that same order.
 * Changing FIELDS or OPTIONS therefore means changing both methods. A "Lainnya" scroll panel on
 * the east side holds one button per actions entry, wired to the listener at the same index, plus
 * click labels and a text field. Escape is bound to ConfigWindowAction.
 */
package Pengaturan;

import Network.App;
import Network.DatabaseHelper;
import Network.DatabaseQueries;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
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
    /**
     * simpanPengaturan saves modePanel.mode, the value ModePanel last recorded, not the combo's
     * displayed item.
     */
    ModePanel modePanel = new ModePanel();
    /**
     * Saved into sinkron_laporan as "true" or "false".
     */
    JCheckBox optionCheckBox = new JCheckBox("Laporan online, nomor WA");
    JTextField optionField = new JTextField(25);
    /**
     * Its values map supplies every column after the seven FIELDS.
     */
    OptionsPanel optionsPanel = new OptionsPanel();
    JButton simpanButton = new JButton("Simpan");
    JLabel statusLabel = new JLabel(" ");
    /**
     * Two columns with rows as needed; for example, 10 components give 5 rows.
     */
    JPanel lainnya = new JPanel(new GridLayout(0, 2, 2, 2));
    JTextField lainnyaField = new JTextField(10);

    public SettingsDialog() {
        // The cast picks the JDialog(Frame, String) constructor over the other owner types, since
        // a bare null would be ambiguous. That constructor makes the dialog modeless.
        super((Frame) null, "Pengaturan Toko");
        // Two columns, so each label sits next to its widget; the five pairs give five rows.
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
        // WHEN_IN_FOCUSED_WINDOW makes Escape work wherever focus is in the dialog. The "ESC" key
        // here must match the action map key on the next line.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "ESC");
        getRootPane().getActionMap().put("ESC", new ConfigWindowAction(this));
        addWindowListener(new AdapterJendela(this));
        // Button labels for the Lainnya panel. Entry i labels the button whose listener is
        // listeners[i], so inserting or removing an entry in one array shifts every later pair.
        String[] actions = {"access$1100", "access$500", "access$1300", "access$300", "access$300 (2)",
            "access$000", "access$400", "access$400 (2)", "doFifth", "doFirst", "onFirstAction", "access$5000",
            "handleFirst", "forwardA", "forwardB", "forwardC", "forwardD", "forwardE", "dispatchAction",
            "onFourthAction", "doFourth", "onEvent", "access$1400", "access$4600", "access$6800", "access$7100",
            "access$3600", "onSecondAction", "doSecond", "access$5200", "handleSecond", "access$700",
            "onThirdAction", "doThird", "handleThird", "actionTriggered", "buttonActionPerformed", "redButton",
            "editActionPerformed", "deleteActionPerformed", "handleFirstAction", "handleFirstAction (2)",
            "handleAction", "handleAction (2)", "handleAction (3)", "handleAction (4)", "handleFourthAction",
            "handleSecondaryAction", "handleSecondAction", "handleAction1", "handleAction2", "handleAction3",
            "handleAction4", "handleAction5", "handleFourth", "handleFirst (2)", "onActionPerformed",
            "onActionPerformed (2)", "handleThird (2)", "handleSecond (2)", "handleThirdAction",
            "handleThirdAction (2)", "jComboBox1ActionPerformed", "Terapkan", "Terapkan (2)", "Terapkan (3)",
            "Simpan (2)", "Simpan (3)", "Kembalikan"};
        ActionListener[] listeners = {new DialogReportActionListener(this), new AksiKedua(this), new AksiKetiga(this),
            new AksiPertama(this), new AksiPengaturanDua(this), new AksiPengaturanSatu(this), new AksiPengaturanTiga(this),
            new SecondaryActionListener(this), new FifthActionListener(this), new SettingsFrameFirstActionListener(this),
            new SettingsFormFirstActionListener(this), new SettingsWindowFirstReportListener(this),
            new SettingsWindowHandleFirstActionListener(this), new ForwardListener1(this), new ForwardListener2(this),
            new ForwardListener3(this), new ForwardListener4(this), new ForwardListener5(this), new ForwardingListener(this),
            new SettingsFormFourthActionListener(this), new SettingsPanelDoFourthActionListener(this),
            new FrameEventListener(this), new MainActionListener(this), new PrimaryActionListener(this),
            new QuaternaryActionListener(this), new TertiaryActionListener(this), new SecondActionForwarder(this),
            new SettingsFormSecondActionListener(this), new SettingsDialogSecondActionListener(this),
            new SettingsWindowSecondReportListener(this), new SettingsWindowHandleSecondActionListener(this),
            new ThirdActionForwarder(this), new SettingsFormThirdActionListener(this),
            new SettingsDialogDoThirdActionListener(this), new SettingsWindowHandleThirdActionListener(this),
            new ActionTrigger(this), new ConfigDialogActionListener(this), new ConfigPanelActionListener(this),
            new EditActionDelegate(this), new DeleteActionDelegate(this), new SettingsWindowFirstActionListener(this),
            new SettingsPanelPrimaryActionListener(this), new FormActionListener(this), new PanelActionListener(this),
            new SettingsActionListener(this), new SettingsOptionsListener(this), new FourthActionListener(this),
            new PanelSecondaryActionListener(this), new SettingsPanelSecondActionListener(this), new SettingsListener1(this),
            new SettingsListener2(this), new SettingsListener3(this), new SettingsListener4(this), new SettingsListener5(this),
            new SettingsListenerFour(this), new HandleFirstSettingsListenerOne(this), new SettingsListenerOne(this),
            new SettingsListenerTwo(this), new SettingsListenerThree(this), new HandleSecondSettingsListenerTwo(this),
            new SettingsWindowThirdActionListener(this), new SettingsDialogThirdActionListener(this),
            new PengaturanAction1(this), new SettingsWindowListener(this), new SettingsApplyListener(this),
            new FrameApplyListener(this), new SaveActionListener(this), new SaveActionDelegate(this),
            new SettingsWindowResetListener(this)};
        // The loop is bounded by listeners.length and reads actions[i], so actions must hold at
        // least as many entries as listeners.
        for (int i = 0; i < listeners.length; i++) {
            JButton b = new JButton(actions[i]);
            // report uses the action command, which defaults to this text; clicked uses the name,
            // so both show actions[i].
            b.setName(actions[i]);
            b.addActionListener(listeners[i]);
            lainnya.add(b);
            // Only this button gets a mouse adapter as well, so one click on it fires both its
            // action listener and the adapter.
            if (listeners[i] instanceof ConfigPanelActionListener) {
                b.addMouseListener(new ConfigPanelMouseAdapter(this));
            }
        }
        // Each label is named after its listener's simple class name, so clicking the third one
        // shows "Diklik: MouseClickListener".
        MouseListener[] clicks = {new DialogMouseListener(this), new MouseClickForwarder(this), new MouseClickListener(this),
            new SettingsViewPanelSettingsMouseListener(this), new SettingsMouseListener(this)};
        for (MouseListener m : clicks) {
            JLabel l = new JLabel("Klik: " + m.getClass().getSimpleName());
            l.setName(m.getClass().getSimpleName());
            l.addMouseListener(m);
            lainnya.add(l);
        }
        // The name is what reportFocusLost shows, giving "Fokus lepas: lainnyaField".
        lainnyaField.setName("lainnyaField");
        lainnyaField.addActionListener(new SettingsPanelListener(this));
        lainnyaField.addFocusListener(new FocusLostAdapter(this));
        lainnyaField.addKeyListener(new SettingsKeyListener(this));
        lainnya.add(lainnyaField);
        JScrollPane lainnyaScroll = new JScrollPane(lainnya);
        lainnyaScroll.setBorder(BorderFactory.createTitledBorder("Lainnya"));
        // The 420×300 preference fixes the visible area; a taller grid scrolls inside it.
        lainnyaScroll.setPreferredSize(new Dimension(420, 300));
        add(lainnyaScroll, BorderLayout.EAST);
        addWindowListener(new MainWindowListener(this));
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * FIELDS first, then the OPTIONS keys: 7 + 5 = 12 columns, with indexes 0–6 for the fields and
     * 7–11 for the report flags. Every read and write relies on this order.
     */
    static String[] columns() {
        return Stream.concat(Arrays.stream(FIELDS), Arrays.stream(OptionsPanel.OPTIONS).map(o -> o[0])).toArray(String[]::new);
    }

    /** Shows the stored settings. */
    static void showStoredSettings(SettingsDialog d) {
        // v follows columns(): v[3] is waktu_kirim_pesan, v[4] is pukul, v[5] is sinkron_laporan.
        String[] v = DatabaseQueries.getSingleRow("dMinimar", "kode", columns(), "minimar");
        d.namaField.setText(v[0]);
        d.waField.setText(v[1]);
        d.periodeField.setText(v[2]);
        // Any stored value other than "Matikan", including null or an empty string, shows as
        // "Setiap hari".
        d.modePanel.comboBox.setSelectedItem("Matikan".equals(v[3]) ? "Matikan" : "Setiap hari");
        d.modePanel.timeField.setText(v[4]);
        // Null or any text other than "true" leaves the box unchecked.
        d.optionCheckBox.setSelected("true".equals(v[5]));
        d.optionField.setText(v[6]);
        // copyOfRange(v, 7, 12) passes the five flags in OPTIONS order, which is the order
        // setValues expects.
        d.optionsPanel.setValues(Arrays.copyOfRange(v, FIELDS.length, v.length));
    }

    /** The online report's number is asked for only while the online report is on. */
    static void updateOnlineNumberField(SettingsDialog d) {
        d.optionField.setEnabled(d.optionCheckBox.isSelected());
    }

    static void focusNameField(SettingsDialog d) {
        d.namaField.requestFocus();
    }

    void simpanPengaturan(ActionEvent e) {
        // Same order as columns(): seven widget values, then the flags. The flags line up only if
        // optionsPanel.values already holds all five keys in OPTIONS order, as setValues puts
        // them; a later put on an existing key (a click) keeps that key's position.
        String[] values = Stream.concat(Stream.of(namaField.getText(), waField.getText(), periodeField.getText(), modePanel.mode,
                modePanel.timeField.getText(), String.valueOf(optionCheckBox.isSelected()), optionField.getText()),
                optionsPanel.values.values().stream()).toArray(String[]::new);
        // App.storeName changes only when the update succeeds. On failure neither it nor the
        // status label changes.
        if (DatabaseHelper.updateData("dMinimar", "kode", columns(), "minimar", values)) {
            App.storeName = namaField.getText();
            statusLabel.setText("Pengaturan tersimpan");
        }
    }

    /** Drops the changes: shows the stored settings again. */
    void batalPengaturan(ActionEvent e) {
        // Fields are restored first, so the next line enables the number field from the restored
        // check box.
        showStoredSettings(this);
        updateOnlineNumberField(this);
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

    /**
     * transferFocus moves focus to the next component in the window's focus traversal order.
     */
    private static void next(ActionEvent e) {
        ((Component) e.getSource()).transferFocus();
    }

    /**
     * Static form of close, for listeners that pass the dialog in.
     */
    static void onClose(SettingsDialog d, ActionEvent e) {
        d.dispose();
    }

    void close(ActionEvent e) {
        dispose();
    }

    // The "Lainnya" panel: each handler below reports in the status label which action ran, except the
    // ones whose names say apply, save or reset, which run the window's own save and cancel.
    void report(ActionEvent e) {
        // The action command defaults to the button text, so the "Kembalikan" button would show
        // "Dijalankan: Kembalikan" if its listener ended here.
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    void clicked(MouseEvent e) {
        // Shows the name set on the clicked component in the constructor; a component with no name
        // shows "null".
        statusLabel.setText("Diklik: " + e.getComponent().getName());
    }

    /**
     * The static handlers take the dialog as their first argument because their listeners hold
     * only the dialog.
     */
    static void doFifth(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    static void doFirst(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    static void onFirstAction(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    static void handleFirst(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    static void dispatchAction(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    static void onFourthAction(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    static void doFourth(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    static void onEvent(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    static void onSecondAction(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    static void doSecond(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    static void handleSecond(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    static void onThirdAction(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    static void doThird(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    static void handleThird(SettingsDialog d, ActionEvent e) {
        d.report(e);
    }

    /**
     * The instance handlers from here down to jComboBox1ActionPerformed all end in report.
     */
    void actionTriggered(ActionEvent e) {
        report(e);
    }

    void buttonActionPerformed(ActionEvent e) {
        report(e);
    }

    void redButtonActionPerformed(ActionEvent e) {
        report(e);
    }

    void editActionPerformed(ActionEvent e) {
        report(e);
    }

    void deleteActionPerformed(ActionEvent e) {
        report(e);
    }

    void handleFirstAction(ActionEvent e) {
        report(e);
    }

    void handleAction(ActionEvent e) {
        report(e);
    }

    void handleFourthAction(ActionEvent e) {
        report(e);
    }

    void handleSecondaryAction(ActionEvent e) {
        report(e);
    }

    void handleSecondAction(ActionEvent e) {
        report(e);
    }

    void handleAction1(ActionEvent e) {
        report(e);
    }

    void handleAction2(ActionEvent e) {
        report(e);
    }

    void handleAction3(ActionEvent e) {
        report(e);
    }

    void handleAction4(ActionEvent e) {
        report(e);
    }

    void handleAction5(ActionEvent e) {
        report(e);
    }

    void handleFourth(ActionEvent e) {
        report(e);
    }

    void handleFirst(ActionEvent e) {
        report(e);
    }

    void onActionPerformed(ActionEvent e) {
        report(e);
    }

    void handleThird(ActionEvent e) {
        report(e);
    }

    void handleSecond(ActionEvent e) {
        report(e);
    }

    void handleThirdAction(ActionEvent e) {
        report(e);
    }

    void jComboBox1ActionPerformed(ActionEvent e) {
        report(e);
    }

    /**
     * Runs the same save as the Simpan button.
     */
    void applyChanges(ActionEvent e) {
        simpanPengaturan(e);
    }

    void handleApply(ActionEvent e) {
        simpanPengaturan(e);
    }

    void handleSave(ActionEvent e) {
        simpanPengaturan(e);
    }

    void saveActionPerformed(ActionEvent e) {
        simpanPengaturan(e);
    }

    /**
     * Static form of the save, for listeners that pass the dialog in.
     */
    static void onApply(SettingsDialog d, ActionEvent e) {
        d.simpanPengaturan(e);
    }

    /**
     * Runs the same cancel as the Batal button: the stored settings are shown again.
     */
    void resetChanges(ActionEvent e) {
        batalPengaturan(e);
    }

    /**
     * An overload of handleAction for key events. It shows the key's name from
     * KeyEvent.getKeyText; pressing Enter shows "Tombol: Enter".
     */
    void handleAction(KeyEvent e) {
        statusLabel.setText("Tombol: " + KeyEvent.getKeyText(e.getKeyCode()));
    }

    /**
     * Names the component that lost focus, which for lainnyaField is "lainnyaField".
     */
    static void reportFocusLost(SettingsDialog d, FocusEvent e) {
        d.statusLabel.setText("Fokus lepas: " + e.getComponent().getName());
    }

    /**
     * All three mouse handlers show the same "Diklik:" message through clicked.
     */
    void handleClick(MouseEvent e) {
        clicked(e);
    }

    void redButtonMouseClick(MouseEvent e) {
        clicked(e);
    }

    void handleMouseClick(MouseEvent e) {
        clicked(e);
    }

    // Window opened (MainWindowListener): the window keeps at least the size it opened with, and the
    // set-up steps report in the status label.
    static void reportFirstSetUpStep(SettingsDialog d) {
        // The message text is fixed; it reports the step, not any state of the window.
        d.statusLabel.setText("Dijalankan: access$2700");
    }

    /**
     * revalidate recomputes the layout after a change, and repaint asks for the dialog to be
     * redrawn so old pixels don't stay on screen.
     */
    void refreshLayout() {
        revalidate();
        repaint();
    }

    static void reportSecondSetUpStep(SettingsDialog d) {
        d.statusLabel.setText("Dijalankan: access$2900");
    }

    static void reportThirdSetUpStep(SettingsDialog d) {
        d.statusLabel.setText("Dijalankan: access$3000");
    }

    /**
     * Makes a square, so squareSize(300) gives 300×300.
     */
    static Dimension squareSize(int n) {
        return new Dimension(n, n);
    }

    static void reportFourthSetUpStep(SettingsDialog d, Dimension size) {
        d.statusLabel.setText("Dijalankan: access$3100");
    }

    /**
     * The last of the five opening steps, each with its own fixed message.
     */
    static void reportFifthSetUpStep(SettingsDialog d) {
        d.statusLabel.setText("Dijalankan: access$3200");
    }
}
