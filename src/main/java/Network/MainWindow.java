package Network;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * The master-data window: the list of one master table (MasterPanel) with a search field. Keys
 * (enum Shortcut): ESC clears the search, ENTER searches, DELETE deletes the selected row, F2 or a
 * double click edits it, F1/Ctrl+T and F3 go to the search field, F5 reloads. The table combo
 * switches the master table; the Atur Kolom label opens the column settings. On the item list
 * (Barang) a right click opens the item pop-up: Kartu Stok, and Stok Opname (its Excel template
 * and import). The buttons, the pop-up and the label follow the operator's rights (HakAksesUi).
 */
final class MainWindow extends JFrame {
    static Component frame;
    static JTextField searchField;
    static String text = "";
    static int pendingEdit;
    static JTable resultsTable;
    static JComponent button;
    static final String[][] TABLES = {{"Barang", "dBarang"}, {"Pelanggan", "dPelanggan"}, {"Suplier", "dSuplier"},
        {"Sales", "dSales"}, {"Karyawan", "dKaryawan"}};
    final JComboBox<String> tableCombo = new JComboBox<>();
    final JLabel statusLabel = new JLabel(" ");
    final JLabel kolomLabel = new JLabel("Atur Kolom");
    final JPanel buttons = new JPanel();
    final JPopupMenu itemMenu = new JPopupMenu();
    final JButton ubahButton = new JButton("Ubah");

    MainWindow(String table) {
        super("Data Master");
        frame = this;
        searchField = new JTextField(25);
        text = "";
        MasterPanel panel = new MasterPanel(table);
        resultsTable = MasterPanel.table;
        for (String[] t : TABLES) {
            tableCombo.addItem(t[0]);
            if (t[1].equals(table)) {
                tableCombo.setSelectedItem(t[0]);
            }
        }
        JButton cariButton = new JButton("Cari");
        JButton tambahButton = new JButton("Tambah");
        tambahButton.addActionListener(e -> new MainFrame(MasterPanel.tableName, "tambah", null).setVisible(true));
        JButton hapusButton = new JButton("Hapus");
        JButton refreshButton = new JButton("Refresh");
        JButton exportButton = new JButton("Export Excel");
        exportButton.addActionListener(e -> exportTable());
        JButton templateButton = new JButton("Export Template");
        templateButton.addActionListener(e -> ExcelExporter.exportExcel(MasterPanel.tableName, MasterPanel.tableName.substring(1), "import", null));
        JButton importButton = new JButton("Import Excel");
        importButton.addActionListener(e -> importTable(this, MasterPanel.tableName));
        JMenuItem kartuStokItem = new JMenuItem("Kartu Stok");
        kartuStokItem.addActionListener(e -> openKartuStok(this));
        JMenu stokOpnameMenu = new JMenu("Stok Opname");
        JMenuItem opnameTemplateItem = new JMenuItem("Template Excel");
        opnameTemplateItem.addActionListener(e -> ExcelExporter.exportExcel("tStokOpname", "StokOpname", "import", null));
        JMenuItem opnameImportItem = new JMenuItem("Import Excel");
        opnameImportItem.addActionListener(e -> importTable(this, "tStokOpname"));
        stokOpnameMenu.add(opnameTemplateItem);
        stokOpnameMenu.add(opnameImportItem);
        itemMenu.add(kartuStokItem);
        itemMenu.add(stokOpnameMenu);
        button = hapusButton;
        cariButton.addActionListener(new MainWindowActionForwarder(this));
        ubahButton.addActionListener(new MainWindowActionHandler(this));
        hapusButton.addActionListener(new MainWindowActionListener(this));
        kolomLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        java.awt.event.ActionListener kolomListener = new MainWindowActionPerformedActionHandler(this);
        kolomLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (kolomLabel.isEnabled()) {
                    kolomListener.actionPerformed(new ActionEvent(kolomLabel, ActionEvent.ACTION_PERFORMED, kolomLabel.getText()));
                }
            }
        });
        refreshButton.addActionListener(new FirstActionListener(this));
        tableCombo.addActionListener(new MainWindowUpdateListener(this));
        resultsTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(Shortcut.F2.getKeyStroke(), "none"); // F2 edits the row, not a cell
        resultsTable.addKeyListener(new KeyHandler(this));
        resultsTable.addMouseListener(new MouseForwarder(this));
        resultsTable.addMouseListener(new MainWindowMouseClickHandler(this));
        addWindowListener(new WindowOpenedHandler(this));
        addWindowListener(new WindowHandler(this));
        for (Shortcut s : Shortcut.values()) {
            getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(s.getKeyStroke(), s.getLabel());
            getRootPane().getActionMap().put(s.getLabel(), new KeyAction(this, s.getLabel()));
        }
        JPanel north = new JPanel();
        north.add(tableCombo);
        north.add(searchField);
        north.add(cariButton);
        north.add(kolomLabel);
        JPanel south = new JPanel(new BorderLayout());
        for (JButton b : new JButton[]{tambahButton, ubahButton, hapusButton, refreshButton, exportButton, templateButton, importButton}) {
            buttons.add(b);
        }
        Pengaturan.HakAksesUi.applyMenuAccess(itemMenu, "Barang");
        Pengaturan.HakAksesUi.applyLabelAccess(kolomLabel);
        Pengaturan.HakAksesUi.applyRoleAccess(buttons, (String) tableCombo.getSelectedItem(), "master");
        south.add(statusLabel, BorderLayout.WEST);
        south.add(buttons, BorderLayout.EAST);
        add(north, BorderLayout.NORTH);
        add(panel, BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setSize(900, 550);
        setLocationRelativeTo(null);
    }

    /** Menu Data Master: brings the open window to the front, or opens one. */
    static void open() {
        if (frame == null || !frame.isDisplayable()) {
            new MainWindow("dBarang");
        }
        ((MainWindow) frame).setVisible(true);
        ((MainWindow) frame).toFront();
    }

    /** Open-time set-up: the rows of the chosen table. */
    static void reloadOnOpen(MainWindow window) {
        reload(window, null);
    }

    final void windowOpened(WindowEvent event) {
        searchField.requestFocus();
    }

    static void hideSearch() {
        searchField.setText("");
        text = "";
        refresh();
    }

    /** Applies the search text to the list and counts the rows shown. */
    static void refresh() {
        MasterPanel.filter(text);
        pendingEdit = 0;
        ((MainWindow) frame).statusLabel.setText(resultsTable.getRowCount() + " data");
    }

    static void reload(MainWindow window, ActionEvent event) {
        MasterPanel.refreshTable();
        refresh();
    }

    static void openSearch(MainWindow window, ActionEvent event) {
        searchField.requestFocus();
        searchField.selectAll();
    }

    /** Search button: same as Enter in the search field. */
    static void handleAction(MainWindow window, ActionEvent event) {
        text = searchField.getText();
        pendingEdit = 1;
        refresh();
    }

    /** Deletes the selected row (by its first column) after asking; nothing while Hapus is switched off. */
    static void removeItem(MainWindow window, ActionEvent event) {
        String[] row = MasterPanel.selectedRow();
        if (!button.isEnabled()) {
            return;
        } else if (row == null) {
            ReportUtils.showMessage(window.getLayeredPane(), "pilih data");
        } else if (ReportUtils.confirm(window.getLayeredPane(), "Hapus", "Hapus " + row[0] + "?")
                && DatabaseHelper.deleteSingleData(MasterPanel.tableName, MasterPanel.columns[0], row[0])) {
            reload(window, event);
        }
    }

    /** Opens the selected row in the master-data form; nothing while Ubah is switched off. */
    static void editSelected(MainWindow window, ActionEvent event) {
        String[] row = MasterPanel.selectedRow();
        if (!window.ubahButton.isEnabled()) {
            return;
        } else if (row == null) {
            ReportUtils.showMessage(window.getLayeredPane(), "pilih data");
        } else {
            new MainFrame(MasterPanel.tableName, "ubah", row[0]).setVisible(true);
        }
    }

    /** Export Excel: every row of the table into an .xls file the user names. */
    static void exportTable() {
        String[] columns = DatabaseQueries.getColumnNames(MasterPanel.tableName);
        ExcelExporter.exportExcel(MasterPanel.tableName, MasterPanel.tableName.substring(1), "export",
                DatabaseQueries.getAllData(MasterPanel.tableName, columns, null, null, 0, 0));
    }

    /** Import Excel: rows of a chosen .xls file into the table (the one shown, or tStokOpname from the item pop-up). */
    static void importTable(MainWindow window, String table) {
        try {
            String path = FileDialogHelper.chooseOpenFile("Excel", ".");
            if (path != null) {
                new ImportWindow(table).start(path);
                reload(window, null);
            }
        } catch (Exception ex) {
            ReportUtils.showError(window.getLayeredPane(), ex.toString());
        }
    }

    /** Kartu Stok (item pop-up): the stock card of the selected item. */
    static void openKartuStok(MainWindow window) {
        String[] row = MasterPanel.selectedRow();
        if (row == null) {
            ReportUtils.showMessage(window.getLayeredPane(), "pilih data");
        } else {
            new KartuStokWindow(row[0], row[1]).setVisible(true);
        }
    }

    /**
     * Type-to-search: a letter or digit pressed in the list moves the focus to the search field. Its typed
     * character lands once: in the search field when the focus got there first, else it is added here.
     */
    static void handleKeyPress(MainWindow window, KeyEvent event) {
        if (Character.isLetterOrDigit(event.getKeyChar())) {
            searchField.requestFocus();
            if (event.getID() == KeyEvent.KEY_TYPED) {
                searchField.setText(searchField.getText() + event.getKeyChar());
                event.consume();
            }
        }
    }

    static void handleClick(MainWindow window, MouseEvent event) {
        if (event.getClickCount() == 2) {
            editSelected(window, null);
        }
    }

    /** Ubah and Hapus buttons. */
    final void handleAction(ActionEvent event) {
        if (event.getActionCommand().equals("Ubah")) {
            editSelected(this, event);
        } else {
            removeItem(this, event);
        }
    }

    /** Atur Kolom label: the column settings of this table. */
    public final void actionPerformed(ActionEvent event) {
        new ColumnSettingsPanel().openTable(MasterPanel.tableName, MasterPanel.tableName, "master");
    }

    /** Refresh button. */
    final void onAction(ActionEvent event) {
        reload(this, event);
    }

    /** Table combo: shows the chosen master table. */
    final void updateView(ActionEvent event) {
        MasterPanel.tableName = TABLES[tableCombo.getSelectedIndex()][1];
        setTitle("Data Master - " + tableCombo.getSelectedItem());
        Pengaturan.HakAksesUi.applyRoleAccess(buttons, (String) tableCombo.getSelectedItem(), "master");
        reload(this, event);
    }

    /** A click on a row names it in the status line. */
    final void handleMouseClick(MouseEvent event) {
        String[] row = MasterPanel.selectedRow();
        if (row != null) {
            statusLabel.setText(row[0] + (row.length > 1 ? " - " + row[1] : ""));
        }
    }

    /** A right click on a row of the item list selects it and opens the item pop-up there. */
    final void handlePopup(MouseEvent event) {
        int row = resultsTable.rowAtPoint(event.getPoint());
        if (event.isPopupTrigger() && row >= 0 && MasterPanel.tableName.equals("dBarang")) {
            resultsTable.setRowSelectionInterval(row, row);
            itemMenu.show(resultsTable, event.getX(), event.getY());
        }
    }
}
