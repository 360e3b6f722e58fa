/*
 * When the window opens, MainFrameMainWindowListener fills the operator label, the clock and the
 * operator table, then starts a one-second timer that keeps rewriting the clock; dispose stops
 * that timer. Each menu item and button is wired through a listener object that is given this
 * frame, and several handlers here are static methods that take the frame as an argument. The
 * session lives in Session's static fields: logout clears them and disposes every open frame
 * before it opens a fresh login window. Deletion is handed to FormHapus and HapusMaster.
 */
package Pengaturan;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.Timer;

import Login.Login_2;
import Network.DatabaseQueries;
import Network.ReportUtils;
import Network.Session;

/**
 * The settings main window: the logged-in operator, the operator list, a clock, login/logout and
 * dashboard, and the data deletion buttons (data up to a year, master data, all data).
 */
public final class MainFrame extends JFrame {
    /**
     * The field is static so the static initComponents can reach it without a frame; every
     * MainFrame shares this one label.
     */
    static JLabel clockLabel = new JLabel(" ");
    String mode = "";
    JLabel providerLabel = new JLabel(" "), userLabel = new JLabel(" "), statusLabel = new JLabel(" ");
    JTable table = new JTable();
    /**
     * Created by startTimer when the window opens and stopped in dispose.
     */
    Timer timer;
    /**
     * Keeps the deletion form opened last, by either hapusButtonActionPerformed or
     * hapusLimitButtonSemuaActionPerformed.
     */
    FormHapus formHapus;

    public MainFrame() {
        setTitle("Pengaturan");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JMenuBar menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu("File");
        JMenuItem loginItem = new JMenuItem("Login");
        loginItem.addActionListener(new LoginMenuListener(this));
        JMenuItem operatorItem = new JMenuItem("Operator");
        operatorItem.addActionListener(new MainFrameActionListener(this));
        fileMenu.add(loginItem);
        fileMenu.add(operatorItem);
        menuBar.add(fileMenu);
        setJMenuBar(menuBar);
        // Two rows with columns as needed: the eight buttons below fill four columns per row.
        JPanel buttons = new JPanel(new java.awt.GridLayout(2, 0, 5, 5));
        buttons.add(button("Dashboard", new DashboardListener(this)));
        buttons.add(button("Logout", new LogoutListener(this)));
        buttons.add(button("Hapus Data", new HapusDataListener(this)));
        buttons.add(button("Hapus Master", new HapusMasterListener(this)));
        buttons.add(button("Hapus Semua", new HapusSemuaListener(this)));
        buttons.add(button("Simpan", new SaveListener(this)));
        buttons.add(button("OK", new ConfirmListener(this)));
        buttons.add(button("Info", new FirstActionListener(this)));
        JPanel north = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 5));
        north.add(userLabel);
        north.add(providerLabel);
        north.add(clockLabel);
        JPanel south = new JPanel(new BorderLayout());
        south.add(buttons, BorderLayout.NORTH);
        south.add(statusLabel, BorderLayout.SOUTH);
        add(north, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);
        addWindowListener(new WindowHandler(this));
        // This listener does the opening work: labels, clock, table, timer.
        addWindowListener(new MainFrameMainWindowListener(this));
        setSize(800, 500);
        setLocationRelativeTo(null);
    }

    private static JButton button(String text, java.awt.event.ActionListener listener) {
        JButton button = new JButton(text);
        button.addActionListener(listener);
        return button;
    }

    @Override
    public void dispose() {
        if (timer != null) timer.stop();
        super.dispose();
    }

    static void loadData(MainFrame frame) {
        frame.userLabel.setText("Operator: " + Session.currentUser);
    }

    /**
     * Runs once when the window opens and then on every timer tick.
     */
    static void initComponents() {
        clockLabel.setText(ReportUtils.formatDateTime(new Date()));
    }

    /** The operators of dOperator into the table. */
    static void refreshTable(MainFrame frame) {
        // Each call passes a new model built with the headers Kode and Username and 0 rows,
        // together with the frame's table.
        DatabaseQueries.getAllData("dOperator", new String[]{"kode", "username"}, new NonEditableTableModel(new Object[]{"Kode", "Username"}, 0), frame.table, 0, 0);
    }

    /** The clock, once a second. */
    static void startTimer(MainFrame frame) {
        // A javax.swing.Timer waits one full delay (1000 ms) before its first tick, which is why
        // windowOpened calls initComponents before this.
        frame.timer = new Timer(1000, e -> initComponents());
        frame.timer.start();
    }

    /**
     * Reloads the operator label and the table, but not the clock.
     */
    void refresh() {
        loadData(this);
        refreshTable(this);
    }

    static void resetForm(MainFrame frame) {
        frame.statusLabel.setText(" ");
    }

    static void handleSave(MainFrame frame, ActionEvent e) {
        frame.statusLabel.setText("disimpan");
    }

    static void handleConfirm(MainFrame frame, ActionEvent e) {
        // Goes through the dispose override, so the clock timer stops too.
        frame.dispose();
    }

    static void handleClick(MainFrame frame, ActionEvent e) {
        frame.statusLabel.setText("Operator: " + Session.currentUser + " (" + Session.activeKode + ")");
    }

    void menuItemActionPerformed(ActionEvent e) {
        // The table is reloaded as soon as initWindow returns.
        new OperatorFrame().initWindow();
        refreshTable(this);
    }

    /** Opens the login window again. */
    void mainfileloginMouseClicked(ActionEvent e) {
        new Login_2().setVisible(true);
    }

    /** Ends the session: closes every window and opens the login window. */
    void btnlogoutMouseClicked(ActionEvent e) {
        // The session is cleared before any window closes, so nothing opened afterwards still sees
        // the old user.
        Session.currentUser = null;
        Session.activeKode = null;
        // Frame.getFrames includes this frame, so it is disposed as well and its override stops
        // the clock.
        for (Frame f : Frame.getFrames()) f.dispose();
        // The login frame is created after the loop, so it is not among the frames that were
        // disposed.
        new Login_2().setVisible(true);
    }

    /** Brings the main window (dashboard) to the front. */
    void btndashboardMouseClicked(ActionEvent e) {
        for (Frame f : Frame.getFrames()) {
            // Network.MainFrame is a different class with the same simple name; isShowing skips
            // frames that are hidden or disposed.
            if (f instanceof Network.MainFrame && f.isShowing()) f.toFront();
        }
    }

    void hapusButtonActionPerformed(ActionEvent e) {
        formHapus = new FormHapus();
        formHapus.dialog.setVisible(true);
    }

    void hapusButton2ActionPerformed(ActionEvent e) {
        new HapusMaster();
    }

    /** Deletion of all data: up to the current year. */
    void hapusLimitButtonSemuaActionPerformed(ActionEvent e) {
        formHapus = new FormHapus();
        // The only difference from hapusButtonActionPerformed: the year spinner is preset to the
        // current calendar year before the form is shown.
        formHapus.tahunSpinner.setValue(Calendar.getInstance().get(Calendar.YEAR));
        formHapus.dialog.setVisible(true);
    }
}
