package Network;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

/**
 * The main window. MainFrameListener runs its start-up sequence when it opens and asks before it
 * closes; every other screen of the program is opened from its menu.
 */
public class MainFrame extends JFrame {

    static MainFrame instance;
    static Properties generalSettings;
    static Map<String, String> displaySettings;

    JLabel infoLabel = new JLabel();
    JLabel statusLabel = new JLabel();
    JLabel clockLabel = new JLabel();
    JLabel headerLabel = new JLabel();
    JLabel salesLabel = new JLabel();
    JLabel reminderLabel = new JLabel();
    JPanel northPanel = new JPanel(new BorderLayout());
    DefaultTableModel tableModel;

    public MainFrame() {
        instance = this;
        // MainFrameListener restores the normal pointer at the end of the start-up sequence.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        addWindowListener(new MainFrameListener(this));
    }

    static void prepareView() {
        instance.headerLabel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
        instance.northPanel.add(instance.headerLabel, BorderLayout.NORTH);
        instance.add(instance.northPanel, BorderLayout.NORTH);
        instance.setSize(1024, 700);
        instance.setLocationRelativeTo(null);
        instance.setExtendedState(MAXIMIZED_BOTH);
    }

    /** The store's name from its settings row. */
    static void loadPreferences() {
        App.storeName = DatabaseQueries.getFirstOneDataWhere("dMinimar", "nama_apotek", "kode", "minimar");
    }

    /** The access rights of the logged-in operator, from its dOperator row. */
    static void initSession() {
        String[] columns = DatabaseQueries.getColumnNames("dOperator");
        String[] values = DatabaseQueries.getSingleRow("dOperator", "kode", columns, Session.activeKode);
        Session.accessMap = new HashMap<>();
        for (int i = 0; i < columns.length; i++) {
            Session.accessMap.put(columns[i], "true".equals(values[i]));
        }
    }

    /**
     * The menu. A screen's item is named by the access right that opens it (applyAccessRights);
     * screens join here as they come into the build.
     */
    static void initMenu() {
        JMenuBar menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu("File");
        JMenuItem exitItem = new JMenuItem("Keluar");
        exitItem.addActionListener(e -> close());
        fileMenu.add(exitItem);
        menuBar.add(fileMenu);
        JMenu transaksiMenu = new JMenu("Transaksi");
        JMenuItem transaksiItem = new JMenuItem("Transaksi");
        transaksiItem.setName("jendela_transaksi");
        transaksiItem.addActionListener(e -> new MainForm().setVisible(true));
        transaksiMenu.add(transaksiItem);
        menuBar.add(transaksiMenu);
        instance.setJMenuBar(menuBar);
    }

    static void initToolbar() {
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        JButton refreshButton = new JButton("Refresh (F5)");
        refreshButton.addActionListener(e -> instance.refreshDashboard());
        JButton exitButton = new JButton("Keluar");
        exitButton.addActionListener(e -> close());
        toolBar.add(refreshButton);
        toolBar.add(exitButton);
        instance.northPanel.add(toolBar, BorderLayout.SOUTH);
    }

    static void initStatusBar() {
        JPanel statusBar = new JPanel(new BorderLayout(20, 0));
        statusBar.setBorder(BorderFactory.createEmptyBorder(3, 10, 3, 10));
        statusBar.add(instance.infoLabel, BorderLayout.WEST);
        statusBar.add(instance.statusLabel, BorderLayout.CENTER);
        statusBar.add(instance.clockLabel, BorderLayout.EAST);
        instance.add(statusBar, BorderLayout.SOUTH);
    }

    static void initShortcuts() {
        instance.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "F5");
        instance.getRootPane().getActionMap().put("F5", new AbstractAction() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                instance.refreshDashboard();
            }
        });
    }

    /** The dashboard: today's sales, the stock reminder and a table of figures. */
    static void initTables() {
        instance.tableModel = new DefaultTableModel(new Object[]{"Data", "Jumlah"}, 0);
        JTable table = new JTable(instance.tableModel);
        table.setDefaultEditor(Object.class, null);
        JPanel labels = new JPanel(new BorderLayout());
        labels.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
        labels.add(instance.salesLabel, BorderLayout.NORTH);
        labels.add(instance.reminderLabel, BorderLayout.SOUTH);
        JPanel dashboard = new JPanel(new BorderLayout());
        dashboard.add(labels, BorderLayout.NORTH);
        dashboard.add(new JScrollPane(table), BorderLayout.CENTER);
        instance.add(dashboard, BorderLayout.CENTER);
    }

    /** The number of rows of each master table into the dashboard table. */
    static void loadData() {
        instance.tableModel.setRowCount(0);
        String[][] tables = {{"Barang", "dBarang"}, {"Pelanggan", "dPelanggan"}, {"Suplier", "dSuplier"}, {"Operator", "dOperator"}};
        for (String[] t : tables) {
            instance.tableModel.addRow(new Object[]{t[0], DatabaseUtil.getRowCount("SELECT COUNT(kode) AS rowCount FROM " + t[1])});
        }
    }

    /** Enables each menu item whose access right (its name) the operator holds. */
    void applyAccessRights() {
        for (Component menu : getJMenuBar().getComponents()) {
            for (Component item : ((JMenu) menu).getMenuComponents()) {
                item.setEnabled(!Boolean.FALSE.equals(Session.accessMap.get(item.getName())));
            }
        }
    }

    static void showInfo(JLabel label, String user) {
        label.setText("Operator: " + user);
    }

    /** Today's sales on the dashboard. */
    void refreshDashboard() {
        String today = ReportUtils.formatSqlDate(new Date());
        salesLabel.setText("Penjualan hari ini: " + RupiahFormat.toRupiah(SalesReportQueries.getReturnAdjustedSales("tPenjualanDetail", today, today)));
    }

    static void updateHeader() {
        instance.headerLabel.setText(App.storeName);
    }

    static void finishStartup() {
        instance.statusLabel.setText("Siap");
    }

    /** Closing through the menu or toolbar goes through MainFrameListener like the window's close. */
    private static void close() {
        instance.dispatchEvent(new WindowEvent(instance, WindowEvent.WINDOW_CLOSING));
    }
}
