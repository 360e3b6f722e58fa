/*
 * Builds the program's main window and, through a second constructor, a master-data entry form for
 * one table, both as MainFrame objects. The no-argument constructor stores itself in the static
 * instance, and the static init methods then build onto that window. Those methods must run after
 * it, with initMenu before applyAccessRights and initTables before loadData or any tab refresh.
 * Menu items and toolbar shortcuts carry access-right names of the form "jendela_...", which are
 * checked against Session.accessMap. The dashboard shows today's sales, a row count per master
 * table and five tabs of database rows whose refresh moves percentBar forward. The form
 * constructor lays out inputs that initFields builds from the table's columns, and saveForm
 * inserts or updates a row depending on mode.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Date;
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

    /**
     * The main window built by the no-argument constructor. Every static init, load and close
     * method acts on it, so none of them may run before that constructor. The form constructor
     * does not touch it.
     */
    static MainFrame instance;
    static Properties generalSettings;
    static Map<String, String> displaySettings;

    /**
     * Status-bar and dashboard texts. infoLabel gets the operator from showInfo. statusLabel shows
     * the ready text, chat results and life points. headerLabel gets the store name from
     * updateHeader, and salesLabel gets today's sales from refreshDashboard.
     */
    JLabel infoLabel = new JLabel();
    JLabel statusLabel = new JLabel();
    JLabel clockLabel = new JLabel();
    JLabel headerLabel = new JLabel();
    JLabel salesLabel = new JLabel();
    JLabel reminderLabel = new JLabel();
    JPanel northPanel = new JPanel(new BorderLayout());
    // The toolbar's shortcuts to windows (Transaksi, Master, Kas), enabled by the operator's rights.
    JPanel shortcutPanel = new JPanel(new java.awt.GridLayout(1, 0));
    /**
     * Null until initTables creates it, so loadData fails if it runs before initTables.
     */
    DefaultTableModel tableModel;

    /**
     * Main-window constructor. It only registers state and listeners; the layout is built later by
     * the static init methods run from the start-up sequence.
     */
    public MainFrame() {
        instance = this;
        // MainFrameListener restores the normal pointer at the end of the start-up sequence.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Two window listeners on the same frame. Both receive each window event, including the
        // WINDOW_CLOSING that close() dispatches.
        addWindowListener(new MainFrameListener(this));
        addWindowListener(new MainFrameWindowListener(this));
    }

    /**
     * Lays out the header and sets a 1024x700 centred size before maximizing. That size and
     * position are what the window returns to when it is un-maximized.
     */
    static void prepareView() {
        // The empty border keeps the store name 10 pixels from the window edge.
        instance.headerLabel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
        instance.northPanel.add(instance.headerLabel, BorderLayout.NORTH);
        instance.add(instance.northPanel, BorderLayout.NORTH);
        instance.setSize(1024, 700);
        instance.setLocationRelativeTo(null);
        instance.setExtendedState(MAXIMIZED_BOTH);
    }

    /** The store's name from its settings row. */
    static void loadPreferences() {
        // The name is only stored here; updateHeader shows it, so this must run before
        // updateHeader or the header stays empty.
        App.storeName = DatabaseQueries.getFirstOneDataWhere("dMinimar", "nama_apotek", "kode", "minimar");
    }

    /** The access rights of the logged-in operator, from its dOperator row. */
    static void initSession() {
        // applyAccessRights and isTambahEnabled read this map, so it must be loaded before either
        // of them runs.
        Session.accessMap = Pengaturan.HakAksesUi.loadPermissions();
    }

    /**
     * The menu. A screen's item is named by the access right that opens it (applyAccessRights);
     * screens join here as they come into the build.
     */
    static void initMenu() {
        // Builds the whole bar and installs it on instance only at the end. Until then getJMenuBar
        // returns nothing for applyAccessRights or clickShortcutMenuItem to walk.
        JMenuBar menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu("File");
        JMenuItem exitItem = new JMenuItem("Keluar");
        // Exit goes through close() rather than disposing the window directly, so the same closing
        // listeners run as for the title-bar button.
        exitItem.addActionListener(e -> close());
        fileMenu.add(exitItem);
        menuBar.add(fileMenu);
        JMenu transaksiMenu = new JMenu("Transaksi");
        JMenuItem transaksiItem = new JMenuItem("Transaksi");
        transaksiItem.setName("jendela_transaksi");
        // Every click builds a fresh MainForm with its own tab panels; nothing reuses a window
        // that is already open.
        transaksiItem.addActionListener(e -> new MainForm().setVisible(true));
        transaksiMenu.add(transaksiItem);
        menuBar.add(transaksiMenu);
        JMenu alatMenu = new JMenu("Alat");
        menuBar.add(alatMenu);
        JMenu hostsAFMenu = new JMenu("Jendela A-F");
        alatMenu.add(hostsAFMenu);
        // Each alatItem entry derives its right name from its title, e.g. "ActionHost" becomes
        // "jendela_actionhost".
        hostsAFMenu.add(alatItem("ActionHost", ActionHost::new));
        hostsAFMenu.add(alatItem("ActionListeningView", ActionListeningView::new));
        hostsAFMenu.add(alatItem("ActionPanel", ActionPanel::new));
        hostsAFMenu.add(alatItem("AncestorPanel", AncestorPanel::new));
        hostsAFMenu.add(alatItem("AppWindow", AppWindow::new));
        hostsAFMenu.add(alatItem("ButtonOwner", ButtonOwner::new));
        hostsAFMenu.add(alatItem("ChainController", ChainController::new));
        hostsAFMenu.add(alatItem("ChainPanel", ChainPanel::new));
        hostsAFMenu.add(alatItem("ClickForwarder2", ClickForwarder2::new));
        hostsAFMenu.add(alatItem("ClickHost", ClickHost::new));
        hostsAFMenu.add(alatItem("ClickPanel", ClickPanel::new));
        hostsAFMenu.add(alatItem("ClickRouter", ClickRouter::new));
        hostsAFMenu.add(alatItem("ClickTarget", ClickTarget::new));
        hostsAFMenu.add(alatItem("ComboBoxController", ComboBoxController::new));
        hostsAFMenu.add(alatItem("ComboBoxEditorHolder", ComboBoxEditorHolder::new));
        hostsAFMenu.add(alatItem("ComboBoxHandler", ComboBoxHandler::new));
        hostsAFMenu.add(alatItem("ComboBoxPanel", ComboBoxPanel::new));
        // ComboBoxUI is a look delegate, not a component, so it is shown on a three-item sample
        // combo box built here.
        hostsAFMenu.add(alatItem("ComboBoxUI", () -> { javax.swing.JComboBox<String> c = new javax.swing.JComboBox<>(new String[]{"Satu", "Dua", "Tiga"}); c.setUI(new ComboBoxUI()); return c; }));
        hostsAFMenu.add(alatItem("ComboBoxView", ComboBoxView::new));
        hostsAFMenu.add(alatItem("CommandHost", CommandHost::new));
        hostsAFMenu.add(alatItem("ComponentHost", ComponentHost::new));
        hostsAFMenu.add(alatItem("ContainerHost", ContainerHost::new));
        hostsAFMenu.add(alatItem("ControlFrame", ControlFrame::new));
        hostsAFMenu.add(alatItem("Controller", Controller::new));
        // Uses a factory method rather than a constructor; alatItem only needs something that
        // supplies a Component.
        hostsAFMenu.add(alatItem("ControlPanel", ControlPanel::valueWindow));
        hostsAFMenu.add(alatItem("ControlWindow", ControlWindow::new));
        hostsAFMenu.add(alatItem("DataForm", DataForm::new));
        hostsAFMenu.add(alatItem("Dialog", Dialog::new));
        hostsAFMenu.add(alatItem("Dispatcher", Dispatcher::new));
        hostsAFMenu.add(alatItem("DocumentPanel", DocumentPanel::new));
        hostsAFMenu.add(alatItem("EditorPanel", EditorPanel::new));
        hostsAFMenu.add(alatItem("EditorWindow", EditorWindow::new));
        hostsAFMenu.add(alatItem("EventHost", EventHost::new));
        hostsAFMenu.add(alatItem("FirstOwner", FirstOwner::new));
        hostsAFMenu.add(alatItem("FocusController", FocusController::new));
        hostsAFMenu.add(alatItem("FocusListeningView", FocusListeningView::new));
        hostsAFMenu.add(alatItem("FormController", FormController::new));
        // TableHost is opened on the dBarang table.
        hostsAFMenu.add(alatItem("TableHost", () -> new TableHost("dBarang")));
        JMenu pengaturanMenu = new JMenu("Pengaturan");
        menuBar.add(pengaturanMenu);
        JMenuItem pengaturanTokoItem = new JMenuItem("Pengaturan Toko");
        pengaturanTokoItem.setName("jendela_pengaturan_toko");
        pengaturanTokoItem.addActionListener(e -> new Pengaturan.SettingsDialog().setVisible(true));
        pengaturanMenu.add(pengaturanTokoItem);
        JMenuItem pengaturanProgramItem = new JMenuItem("Pengaturan Program");
        pengaturanProgramItem.setName("jendela_pengaturan_program");
        pengaturanProgramItem.addActionListener(e -> new SettingsDialog().setVisible(true));
        pengaturanMenu.add(pengaturanProgramItem);
        alatMenu.add(alatItem("ServerFrame", ServerFrame::new));
        alatMenu.add(alatItem("LoginFrame", LoginFrame::new));
        JMenuItem connectChatItem = new JMenuItem("Sambung chat");
        connectChatItem.setName("jendela_sambung_chat");
        // The chat items get instance, the main window, rather than a new frame. Any chat client
        // they start is therefore held by the main window.
        connectChatItem.addActionListener(new MainConnectListener(instance));
        alatMenu.add(connectChatItem);
        JMenuItem sendChatItem = new JMenuItem("Kirim chat");
        sendChatItem.setName("jendela_kirim_chat");
        sendChatItem.addActionListener(new MainSendListener(instance));
        alatMenu.add(sendChatItem);
        alatMenu.add(alatItem("Network", Network::new));
        alatMenu.add(alatItem("NetworkWindow", NetworkWindow::new));
        alatMenu.add(alatItem("GameWindow", GameWindow::new));
        JMenuItem lifeItem = new JMenuItem("Tambah nyawa");
        lifeItem.setName("jendela_tambah_nyawa");
        // Life points go through SecondActionHandler with the main window as its target.
        lifeItem.addActionListener(new SecondActionHandler(instance));
        alatMenu.add(lifeItem);
        JMenu hostsMenu = new JMenu("Jendela F-O");
        alatMenu.add(hostsMenu);
        hostsMenu.add(alatItem("Forwarder", Forwarder::new));
        hostsMenu.add(alatItem("HelpFrame", HelpFrame::new));
        hostsMenu.add(alatItem("Host", Host::new));
        hostsMenu.add(alatItem("Host1", Host1::new));
        hostsMenu.add(alatItem("Host2", Host2::new));
        hostsMenu.add(alatItem("Host3", Host3::new));
        hostsMenu.add(alatItem("Host4", Host4::new));
        hostsMenu.add(alatItem("Host5", Host5::new));
        hostsMenu.add(alatItem("HostDialog", HostDialog::new));
        hostsMenu.add(alatItem("HostPanel", HostPanel::new));
        hostsMenu.add(alatItem("HostWindow", HostWindow::new));
        hostsMenu.add(alatItem("Hub", Hub::new));
        hostsMenu.add(alatItem("InputHandler", InputHandler::new));
        hostsMenu.add(alatItem("InputPanel", InputPanel::new));
        hostsMenu.add(alatItem("InputWindow", InputWindow::new));
        hostsMenu.add(alatItem("ListOwner", ListOwner::new));
        hostsMenu.add(alatItem("ListWindow", ListWindow::new));
        hostsMenu.add(alatItem("MainPanel", MainPanel::new));
        hostsMenu.add(alatItem("MenuWindow", MenuWindow::new));
        hostsMenu.add(alatItem("MouseOwner", MouseOwner::new));
        hostsMenu.add(alatItem("OuterFrame", OuterFrame::new));
        hostsMenu.add(alatItem("Owner", Owner::new));
        hostsMenu.add(alatItem("Owner2", Owner2::new));
        hostsMenu.add(alatItem("Owner3", Owner3::new));
        hostsMenu.add(alatItem("Owner4", Owner4::new));
        hostsMenu.add(alatItem("OwnerDialog", OwnerDialog::new));
        hostsMenu.add(alatItem("OwnerFrame", OwnerFrame::new));
        hostsMenu.add(alatItem("OwnerPanel", OwnerPanel::new));
        // the windows F-W in two submenus, each short enough for a 768-pixel screen
        hostsMenu = new JMenu("Jendela P-W");
        // The variable is reused for a second submenu; the F-O submenu stays in alatMenu because
        // it was added before the reassignment.
        alatMenu.add(hostsMenu);
        hostsMenu.add(alatItem("Panel", Panel::new));
        hostsMenu.add(alatItem("ParentFive", ParentFive::new));
        hostsMenu.add(alatItem("ParentOne", ParentOne::new));
        hostsMenu.add(alatItem("ParentThree", ParentThree::new));
        hostsMenu.add(alatItem("ParentTwo", ParentTwo::new));
        hostsMenu.add(alatItem("Relay", Relay::new));
        hostsMenu.add(alatItem("RelayFourOwner", RelayFourOwner::new));
        hostsMenu.add(alatItem("RelayOneOwner", RelayOneOwner::new));
        hostsMenu.add(alatItem("RelayPanel", RelayPanel::new));
        hostsMenu.add(alatItem("RelayThreeOwner", RelayThreeOwner::new));
        hostsMenu.add(alatItem("RelayTwoOwner", RelayTwoOwner::new));
        hostsMenu.add(alatItem("Router", Router::new));
        hostsMenu.add(alatItem("SidePanel", SidePanel::new));
        hostsMenu.add(alatItem("Source", Source::new));
        hostsMenu.add(alatItem("StatusFrame", StatusFrame::new));
        hostsMenu.add(alatItem("StatusPanel", StatusPanel::new));
        hostsMenu.add(alatItem("Toolbar", Toolbar::new));
        hostsMenu.add(alatItem("ToolPanel", ToolPanel::new));
        hostsMenu.add(alatItem("Viewer", Viewer::new));
        hostsMenu.add(alatItem("Window", Window::new));
        hostsMenu.add(alatItem("WindowOwner", WindowOwner::new));
        hostsMenu.add(alatItem("Workspace", Workspace::new));
        JMenu pengaturanHostsMenu = new JMenu("Jendela Pengaturan");
        alatMenu.add(pengaturanHostsMenu);
        // Dots in these titles become underscores in the right name, e.g.
        // "Pengaturan.ActionHandler" becomes "jendela_pengaturan_actionhandler".
        pengaturanHostsMenu.add(alatItem("Pengaturan.ActionHandler", Pengaturan.ActionHandler::new));
        pengaturanHostsMenu.add(alatItem("Pengaturan.ButtonPanel", Pengaturan.ButtonPanel::new));
        pengaturanHostsMenu.add(alatItem("Pengaturan.CommandHandler", Pengaturan.CommandHandler::new));
        pengaturanHostsMenu.add(alatItem("Pengaturan.Host", Pengaturan.Host::new));
        pengaturanHostsMenu.add(alatItem("Pengaturan.MainPanel", Pengaturan.MainPanel::new));
        pengaturanHostsMenu.add(alatItem("Pengaturan.MainWindow", Pengaturan.MainWindow::new));
        pengaturanHostsMenu.add(alatItem("Pengaturan.Parent", Pengaturan.Parent::new));
        pengaturanHostsMenu.add(alatItem("Pengaturan.SecondOwner", Pengaturan.SecondOwner::new));
        pengaturanHostsMenu.add(alatItem("Pengaturan.SelectionForm", Pengaturan.SelectionForm::new));
        pengaturanHostsMenu.add(alatItem("Pengaturan.FormTabel", Pengaturan.FormTabel::new));
        JMenu laporanMenu = new JMenu("Laporan");
        menuBar.add(laporanMenu);
        JMenuItem laporanItem = new JMenuItem("Jendela Laporan");
        laporanItem.setName("jendela_laporan");
        laporanItem.addActionListener(e -> new ReportWindow().setVisible(true));
        laporanMenu.add(laporanItem);
        JMenuItem cetakLaporanItem = new JMenuItem("Cetak Laporan");
        cetakLaporanItem.setName("jendela_cetak_laporan");
        cetakLaporanItem.addActionListener(e -> new Pengaturan.FormLaporan().setVisible(true));
        laporanMenu.add(cetakLaporanItem);
        JMenuItem hakAksesItem = new JMenuItem("Hak Akses");
        hakAksesItem.setName("jendela_hak_akses");
        hakAksesItem.addActionListener(e -> new Pengaturan.AksesUtil().setVisible(true));
        pengaturanMenu.add(hakAksesItem);
        JMenuItem hapusDataItem = new JMenuItem("Hapus Data");
        hapusDataItem.setName("jendela_hapus_data");
        // FormHapus is shown through its dialog field rather than being a window itself.
        hapusDataItem.addActionListener(e -> new Pengaturan.FormHapus().dialog.setVisible(true));
        alatMenu.add(hapusDataItem);
        JMenuItem displayHargaItem = new JMenuItem("Display Harga");
        displayHargaItem.setName("jendela_display_harga");
        // Display Harga is a Runnable queued on the event thread instead of being run inside this
        // listener.
        displayHargaItem.addActionListener(e -> java.awt.EventQueue.invokeLater(new Pengaturan.JalankanDisplayHarga()));
        alatMenu.add(displayHargaItem);
        JMenuItem jendelaUtamaItem = new JMenuItem("Jendela Utama");
        jendelaUtamaItem.setName("jendela_jendela_utama");
        jendelaUtamaItem.addActionListener(e -> new Pengaturan.JendelaUtama().setVisible(true));
        alatMenu.add(jendelaUtamaItem);
        JMenuItem kirimWaItem = new JMenuItem("Kirim Laporan WA");
        kirimWaItem.setName("jendela_kirim_wa");
        // The WA panel is wrapped in a dialog by ReportUtils.createDialog instead of having a
        // window of its own.
        kirimWaItem.addActionListener(e -> ReportUtils.createDialog(new Pengaturan.KirimWaPanel(), "Kirim Laporan WA", "setting"));
        laporanMenu.add(kirimWaItem);
        JMenuItem migrasiItem = new JMenuItem("Migrasi Access");
        migrasiItem.setName("jendela_migrasi");
        migrasiItem.addActionListener(e -> new Migrasi.Main().setVisible(true));
        alatMenu.add(migrasiItem);
        JMenuItem operatorItem = new JMenuItem("Operator");
        operatorItem.setName("jendela_operator");
        operatorItem.addActionListener(e -> new Pengaturan.OperatorFrame().initWindow());
        pengaturanMenu.add(operatorItem);
        JMenuItem unggahItem = new JMenuItem("Unggah Database");
        unggahItem.setName("jendela_unggah");
        unggahItem.addActionListener(e -> new ProgressFrame().frame.setVisible(true));
        alatMenu.add(unggahItem);
        JMenuItem unduhItem = new JMenuItem("Unduh Database");
        unduhItem.setName("jendela_unduh");
        unduhItem.addActionListener(e -> new DownloadDialog().setVisible(true));
        alatMenu.add(unduhItem);
        // Backup into a folder the user chooses, with a progress bar (FileDialogHelper, ProgressWorker)
        JMenuItem backupItem = new JMenuItem("Backup Database");
        backupItem.setName("jendela_backup");
        backupItem.addActionListener(e -> {
            try {
                // A null result means the user cancelled the folder chooser, in which case no
                // backup or progress window starts.
                if (FileDialogHelper.chooseDirectory(String.valueOf(PathSettings.savedPath)) != null) {
                    FileDialogHelper.showProgress("backup", "Proses backup data...");
                }
            } catch (ReflectiveOperationException | javax.swing.UnsupportedLookAndFeelException ex) {
                // The error is shown without a parent component, as the text of the exception.
                ReportUtils.showError((javax.swing.JLayeredPane) null, ex.toString());
            }
        });
        alatMenu.add(backupItem);
        JMenu masterMenu = new JMenu("Master");
        menuBar.add(masterMenu);
        JMenuItem satuanItem = new JMenuItem("Satuan Barang");
        satuanItem.setName("jendela_satuan_barang");
        // Units added here go to comboSatuanBarang, the same table that fillCombo lists in each
        // form's unit combo.
        satuanItem.addActionListener(e -> new ComboCategoryPanel().addCategory("comboSatuanBarang"));
        masterMenu.add(satuanItem);
        JMenuItem dataMasterItem = new JMenuItem("Data Master");
        dataMasterItem.setName("jendela_master");
        dataMasterItem.addActionListener(e -> MainWindow.open());
        masterMenu.add(dataMasterItem);
        // Its right name is "jendela_tabel_barang": the space becomes an underscore and the title
        // is lowercased.
        masterMenu.add(alatItem("Tabel Barang", () -> new TablePanel("dBarang")));
        JMenu keuanganMenu = new JMenu("Keuangan");
        menuBar.add(keuanganMenu);
        JMenuItem kasItem = new JMenuItem("Kas");
        kasItem.setName("jendela_kas");
        kasItem.addActionListener(e -> KasPanel.open());
        keuanganMenu.add(kasItem);
        JMenuItem kategoriKasItem = new JMenuItem("Kategori Kas");
        kategoriKasItem.setName("jendela_kategori_kas");
        // The category dialog opens on "Pemasukan" for the "Kas" group.
        kategoriKasItem.addActionListener(e -> new CategoryPanel().openDialog("Pemasukan", "Kas"));
        keuanganMenu.add(kategoriKasItem);
        JMenuItem pengaturanUtamaItem = new JMenuItem("Pengaturan Utama");
        pengaturanUtamaItem.setName("jendela_pengaturan_utama");
        pengaturanUtamaItem.addActionListener(e -> new Pengaturan.MainFrame().setVisible(true));
        pengaturanMenu.add(pengaturanUtamaItem);
        JMenuItem hapusMasterItem = new JMenuItem("Hapus Master");
        hapusMasterItem.setName("jendela_hapus_master");
        hapusMasterItem.addActionListener(e -> new Pengaturan.HapusMaster());
        alatMenu.add(hapusMasterItem);
        // Installed last, so the bar is only seen once every menu has been filled.
        instance.setJMenuBar(menuBar);
    }

    /**
     * Builds Refresh, Exit, the three window shortcuts and the percent bar into one toolbar at the
     * bottom of northPanel. northPanel must already be in the frame through prepareView to be
     * seen.
     */
    static void initToolbar() {
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        JButton refreshButton = new JButton("Refresh (F5)");
        // Refresh has two listeners, this one and MainFrameActionListener below. Both run on each
        // click, and Swing does not promise their order.
        refreshButton.addActionListener(e -> instance.refreshFigures());
        JButton exitButton = new JButton("Keluar");
        exitButton.addActionListener(e -> close());
        toolBar.add(refreshButton);
        toolBar.add(exitButton);
        refreshButton.addActionListener(new MainFrameActionListener(instance));
        // A JButton's action command defaults to its text. clickShortcutMenuItem uses that text to
        // find the menu item, so "Kas" looks for the item named "jendela_kas".
        for (String shortcut : new String[]{"Transaksi", "Master", "Kas"}) {
            JButton button = new JButton(shortcut);
            button.addActionListener(new ToolbarShortcutListener(instance));
            instance.shortcutPanel.add(button);
        }
        // Hover and press looks go only on components present at this point: the two buttons and
        // the three shortcuts. The shortcut panel itself and percentBar are added afterwards and
        // get neither.
        for (JComponent bar : new JComponent[]{toolBar, instance.shortcutPanel}) {
            for (Component button : bar.getComponents()) {
                button.addMouseListener(new MouseHoverHandler(instance));
                button.addMouseListener(new MouseClickHandler(instance));
            }
        }
        // Capping the panel at its preferred size keeps the toolbar from stretching the one-row
        // grid of shortcuts across the free width.
        instance.shortcutPanel.setMaximumSize(instance.shortcutPanel.getPreferredSize());
        toolBar.add(instance.shortcutPanel);
        // percentBar was created with a maximum of TAB_TABLES.length, so it reaches full only when
        // refreshPanel has run for the last tab.
        toolBar.add(instance.percentBar);
        instance.northPanel.add(toolBar, BorderLayout.SOUTH);
    }

    /**
     * Three texts in one row: operator on the left, status in the middle taking the spare width,
     * clock on the right, with a 20-pixel gap between them.
     */
    static void initStatusBar() {
        JPanel statusBar = new JPanel(new BorderLayout(20, 0));
        statusBar.setBorder(BorderFactory.createEmptyBorder(3, 10, 3, 10));
        statusBar.add(instance.infoLabel, BorderLayout.WEST);
        statusBar.add(instance.statusLabel, BorderLayout.CENTER);
        statusBar.add(instance.clockLabel, BorderLayout.EAST);
        instance.add(statusBar, BorderLayout.SOUTH);
    }

    static void initShortcuts() {
        // WHEN_IN_FOCUSED_WINDOW makes F5 work whichever component inside the window has focus.
        instance.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "F5");
        instance.getRootPane().getActionMap().put("F5", new AbstractAction() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // F5 refreshes the dashboard figures and then all five tabs in turn on the event
                // thread.
                instance.refreshFigures();
                refreshTabs(instance, e);
            }
        });
    }

    /** The dashboard: today's sales, the stock reminder and a table of figures. */
    static void initTables() {
        // Two columns, label and count, starting with no rows; loadData fills them.
        instance.tableModel = new DefaultTableModel(new Object[]{"Data", "Jumlah"}, 0);
        JTable table = new JTable(instance.tableModel);
        // A null default editor for Object makes every cell read-only.
        table.setDefaultEditor(Object.class, null);
        JPanel labels = new JPanel(new BorderLayout());
        labels.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
        labels.add(instance.salesLabel, BorderLayout.NORTH);
        labels.add(instance.reminderLabel, BorderLayout.SOUTH);
        JPanel dashboard = new JPanel(new BorderLayout());
        dashboard.add(labels, BorderLayout.NORTH);
        dashboard.add(new JScrollPane(table), BorderLayout.CENTER);
        instance.add(dashboard, BorderLayout.CENTER);
        // One empty table per TAB_TABLES entry, titled with the entry's label. A table stays empty
        // until refreshPanel loads it.
        for (int i = 0; i < TAB_TABLES.length; i++) {
            instance.tabTables[i] = new JTable();
            instance.tabbedPane.addTab(TAB_TABLES[i][0], new JScrollPane(instance.tabTables[i]));
        }
        instance.tabbedPane.setPreferredSize(new java.awt.Dimension(600, 250));
        // The tabs sit under the figures table; their 600x250 preferred height keeps room for
        // both.
        dashboard.add(instance.tabbedPane, BorderLayout.SOUTH);
    }

    /** The number of rows of each master table into the dashboard table. */
    static void loadData() {
        // Clearing first means a second load replaces the four rows instead of adding four more.
        instance.tableModel.setRowCount(0);
        String[][] tables = {{"Barang", "dBarang"}, {"Pelanggan", "dPelanggan"}, {"Suplier", "dSuplier"}, {"Operator", "dOperator"}};
        for (String[] t : tables) {
            // The table names come only from the fixed list above. Each row pairs a label with the
            // COUNT(kode) of that table, e.g. "Barang" with the count from dBarang.
            instance.tableModel.addRow(new Object[]{t[0], DatabaseUtil.getRowCount("SELECT COUNT(kode) AS rowCount FROM " + t[1])});
        }
    }

    /**
     * Enables each menu item whose access right (its name) the operator holds, and each toolbar
     * shortcut whose window's right ("jendela_" + its text) it holds. The Jendela submenus are no rights.
     */
    void applyAccessRights() {
        // Walks only the items placed directly in each top-level menu, so items inside the Jendela
        // submenus are not checked one by one. Disabling a submenu would still block the items
        // under it.
        for (Component menu : getJMenuBar().getComponents()) {
            for (Component item : ((JMenu) menu).getMenuComponents()) {
                // Only an explicit FALSE disables an item. A missing entry or TRUE leaves it
                // enabled.
                item.setEnabled(!Boolean.FALSE.equals(Session.accessMap.get(item.getName())));
            }
        }
        // The shortcut buttons are handled by HakAksesUi, from the buttons in shortcutPanel.
        Pengaturan.HakAksesUi.enableWindowButtons(shortcutPanel);
    }

    /**
     * Puts the operator's name after the "Operator:" prefix.
     */
    static void showInfo(JLabel label, String user) {
        label.setText("Operator: " + user);
    }

    /** Today's sales on the dashboard. */
    void refreshDashboard() {
        // The same SQL-formatted date is used as both the start and the end of the range, so only
        // today's sales are summed.
        String today = ReportUtils.formatSqlDate(new Date());
        // The sales total is adjusted for returns and formatted as rupiah before it is shown.
        salesLabel.setText("Penjualan hari ini: " + RupiahFormat.toRupiah(SalesReportQueries.getReturnAdjustedSales("tPenjualanDetail", today, today)));
    }

    /** Refresh (F5): today's sales and, in the background (FrameLoader), the table of figures. */
    void refreshFigures() {
        refreshDashboard();
        // A new FrameLoader is built and started on each refresh, so quick repeated refreshes can
        // overlap.
        new FrameLoader(this).start();
    }

    static void updateHeader() {
        // Needs loadPreferences first; before that App.storeName holds whatever it was initialised
        // to.
        instance.headerLabel.setText(App.storeName);
    }

    static void finishStartup() {
        instance.statusLabel.setText("Siap");
    }

    /** Closing through the menu or toolbar goes through MainFrameListener like the window's close. */
    private static void close() {
        // Sends the same WINDOW_CLOSING event as the title-bar button, so both window listeners
        // get the chance to act on it.
        instance.dispatchEvent(new WindowEvent(instance, WindowEvent.WINDOW_CLOSING));
    }

    /** An Alat menu item opening a small window; a panel is shown in a frame of its own. */
    static JMenuItem alatItem(String title, java.util.function.Supplier<? extends Component> screen) {
        // Each click runs the supplier again, so every click opens a new window instance.
        JMenuItem item = new JMenuItem(title);
        // Every character that is not a letter, digit or underscore becomes an underscore, after
        // lowercasing. For example "Pengaturan.MainPanel" becomes "jendela_pengaturan_mainpanel".
        item.setName("jendela_" + title.toLowerCase().replaceAll("\\W", "_"));
        item.addActionListener(e -> {
            Component c = screen.get();
            // A supplied Window is shown as it is; any other component is placed in a new JFrame
            // titled with the menu text.
            java.awt.Window w = c instanceof java.awt.Window ? (java.awt.Window) c : new JFrame(title);
            if (w != c) {
                ((JFrame) w).add(c);
            }
            // Only JFrames get DISPOSE_ON_CLOSE here, so a supplied dialog keeps its own close
            // behaviour.
            if (w instanceof JFrame) {
                ((JFrame) w).setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            }
            w.pack();
            // Room for the status texts the small windows show after their first action.
            w.setSize(Math.max(w.getWidth(), 420), Math.max(w.getHeight(), 120));
            // Centres the window on the main window rather than on the screen.
            w.setLocationRelativeTo(instance);
            w.setVisible(true);
        });
        return item;
    }

    /** the operator's chat (Alat "Sambung chat"), on the server of the settings file (chatHost, chatPort). */
    Client chatClient;

    void ConnectButtonActionPerformed(java.awt.event.ActionEvent e) {
        Properties settings = Config.load(Config.settingsFile);
        Client client = new Client();
        try {
            client.connect(settings.getProperty("chatHost", "127.0.0.1"), Integer.parseInt(settings.getProperty("chatPort", "5000")), Session.currentUser);
        } catch (java.io.IOException | NumberFormatException ex) {
            statusLabel.setText("Chat: " + ex.getMessage());
            return;
        }
        // Stored only after connect returns. A failed attempt leaves chatClient as it was, so the
        // Send check never sees the client that failed.
        chatClient = client;
        statusLabel.setText("Chat tersambung");
        new ClientWindow(client).setVisible(true);
    }

    void SendButtonActionPerformed(java.awt.event.ActionEvent e) {
        // Sending needs a client that exists and still reports itself connected; otherwise the
        // status bar says so and nothing is asked.
        if (chatClient == null || !chatClient.isConnected()) {
            statusLabel.setText("Chat belum tersambung");
            return;
        }
        String text = javax.swing.JOptionPane.showInputDialog(this, "Pesan chat");
        // Cancel returns null and sends nothing. An empty confirmed text is still sent.
        if (text != null) chatClient.send(text);
    }

    /** one more life point for the game (GameWindow). */
    static void gainLifePoint(MainFrame frame, java.awt.event.ActionEvent e) {
        // The count is a static field on GameWindow, shared by every game window.
        GameWindow.lifePoints++;
        frame.statusLabel.setText("Nyawa: " + GameWindow.lifePoints);
        // Every open GameWindow is told to redraw its lives, not just the newest one.
        for (java.awt.Window w : java.awt.Window.getWindows()) {
            if (w instanceof GameWindow) ((GameWindow) w).showLife();
        }
    }

    // Commands: the transfer under way on the command channel (CommandWindowThread, CommandRunner)
    static boolean taskRunning, taskFinished;
    /**
     * Static, so one transfer dialog and one progress bar are shared by all MainFrame objects.
     */
    static javax.swing.JDialog window;
    static javax.swing.JProgressBar session;

    // The master-data form (MainWindowListener, TextWatcher): a MainFrame opened on one master table,
    // "tambah" for a new row or "ubah" for the row whose first column is editKey; rows listed below.
    JPanel panelTable, panelForm, panelSearch, panelMenu, contentPane;
    /**
     * The form's status line: the edit or new-row state, a duplicate-code warning, or the save
     * result.
     */
    JLabel labelStatus;
    org.jdesktop.swingx.JXDatePicker dateField;
    /**
     * mode is "tambah" or "ubah". formTable is the table name. editKey is the first-column value
     * of the row being changed.
     */
    String mode, formTable, editKey;
    String[] formColumns;
    JComponent[] formFields;
    JTable formRows;

    /**
     * table and mode must be non-null, and table at least one character long. The title drops the
     * table's first character, so ("dBarang", "tambah", key) gets the title "Tambah Barang". Any
     * mode other than "ubah" is titled as a new row.
     */
    MainFrame(String table, String mode, String editKey) {
        // Every mode other than "ubah" is titled "Tambah".
        super((mode.equals("ubah") ? "Ubah " : "Tambah ") + table.substring(1));
        formTable = table;
        this.mode = mode;
        this.editKey = editKey;
        contentPane = new JPanel(new BorderLayout());
        panelSearch = new JPanel();
        panelForm = new JPanel(new java.awt.GridLayout(0, 2, 5, 5));
        panelTable = new JPanel(new BorderLayout());
        panelMenu = new JPanel(new BorderLayout());
        labelStatus = new JLabel(" ");
        dateField = new org.jdesktop.swingx.JXDatePicker();
        formRows = new JTable();
        // Simpan saves whatever mode is current when it is clicked. startNewRow can switch that
        // mode to "tambah" later.
        JButton simpanButton = new JButton("Simpan");
        simpanButton.addActionListener(e -> saveForm());
        panelMenu.add(labelStatus, BorderLayout.CENTER);
        panelMenu.add(simpanButton, BorderLayout.EAST);
        JPanel tambahRow = new JPanel();
        // tambahField and tambahButton are declared further down, but field initializers run
        // before this constructor body, so both already exist here.
        tambahRow.add(tambahField);
        tambahRow.add(tambahButton);
        tambahButton.addActionListener(e -> startNewRow());
        panelMenu.add(tambahRow, BorderLayout.WEST);
        JPanel top = new JPanel(new BorderLayout());
        top.add(panelSearch, BorderLayout.NORTH);
        top.add(panelForm, BorderLayout.CENTER);
        top.add(panelMenu, BorderLayout.SOUTH);
        panelTable.add(new JScrollPane(formRows), BorderLayout.CENTER);
        panelTable.setPreferredSize(new java.awt.Dimension(600, 200));
        contentPane.add(top, BorderLayout.NORTH);
        contentPane.add(panelTable, BorderLayout.CENTER);
        setContentPane(contentPane);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new MainWindowListener(this));
        // menuKey is static, so the most recently built form sets it for all. For "dBarang" it
        // becomes "xbarang".
        menuKey = "x" + table.substring(1).toLowerCase();
        addWindowListener(new WindowOpenHandler(this));
    }

    /** One input per column: the code (first column) on top, a date picker for tanggal/expired, a unit combo for satuan. */
    void initFields() {
        // Inputs follow the table's column order; saveForm and startEdit rely on formFields[i]
        // matching formColumns[i].
        formColumns = DatabaseQueries.getColumnNames(formTable);
        formFields = new JComponent[formColumns.length];
        for (int i = 0; i < formColumns.length; i++) {
            JLabel label = new JLabel(ReportUtils.capitalizeWords(formColumns[i].replace("_", " ")));
            // The tanggal and expired columns are both given the same dateField object.
            if (formColumns[i].equals("tanggal") || formColumns[i].equals("expired")) {
                formFields[i] = dateField;
            } else if (formColumns[i].equals("satuan")) {
                // The combo is editable, so a unit not yet in comboSatuanBarang can still be
                // typed.
                javax.swing.JComboBox<String> combo = new javax.swing.JComboBox<>();
                combo.setEditable(true);
                formFields[i] = combo;
            } else {
                formFields[i] = new javax.swing.JTextField(20);
            }
            // The first column, the code, goes to panelSearch; the rest fill panelForm's
            // two-column grid as label and input pairs.
            JPanel row = i == 0 ? panelSearch : panelForm;
            row.add(label);
            row.add(formFields[i]);
        }
        ((javax.swing.JTextField) formFields[0]).getDocument().addDocumentListener(new TextWatcher(this));
    }

    /**
     * Clears text inputs only. The unit combo keeps its item and the date picker is set to now.
     */
    void resetFields() {
        for (JComponent field : formFields) {
            if (field instanceof javax.swing.JTextField) {
                ((javax.swing.JTextField) field).setText("");
            }
        }
        dateField.setDate(ReportUtils.now());
    }

    /** The row being changed into the inputs; its code stays fixed. */
    void startEdit() {
        // Reads the row whose first column equals editKey. The values come back in formColumns
        // order.
        String[] values = DatabaseQueries.getSingleRow(formTable, formColumns[0], formColumns, editKey);
        for (int i = 0; i < formFields.length; i++) {
            if (formFields[i] instanceof javax.swing.JTextField) {
                ((javax.swing.JTextField) formFields[i]).setText(values[i]);
            } else if (formFields[i] instanceof javax.swing.JComboBox) {
                ((javax.swing.JComboBox<?>) formFields[i]).setSelectedItem(values[i]);
            } else {
                // Any input that is neither a text field nor a combo is taken to be the date
                // picker.
                dateField.setDate(ReportUtils.parseSqlDate(values[i]));
            }
        }
        // The code field is disabled so an edit cannot change the key that updateData looks the
        // row up by.
        formFields[0].setEnabled(false);
    }

    void refreshTable() {
        // A fresh read-only model with the form's columns is filled with every row of formTable.
        DatabaseQueries.getAllData(formTable, formColumns, new ReadOnlyTableModel(formColumns, 0), formRows, 0, 0);
    }

    /** The unit combo lists comboSatuanBarang (Master > Satuan Barang), keeping the unit shown. */
    void fillCombo() {
        for (JComponent field : formFields) {
            if (field instanceof javax.swing.JComboBox) {
                javax.swing.JComboBox combo = (javax.swing.JComboBox) field;
                // The selection is saved before the list is reloaded and put back afterwards. An
                // editable combo keeps an item even when it is not in the new list.
                Object unit = combo.getSelectedItem();
                ReportUtils.setComboItems(combo, DatabaseQueries.getSingleColumn("comboSatuanBarang", "nama"));
                combo.setSelectedItem(unit);
            }
        }
    }

    void updateStatus() {
        // For example "Ubah B001" while changing B001, or "Data baru" for a new row.
        labelStatus.setText(mode.equals("ubah") ? "Ubah " + editKey : "Data baru");
    }

    /**
     * Packs to the preferred sizes of the inputs and the 600x200 table, then centres on the
     * screen.
     */
    void showForm() {
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The code currently typed in the first input, which is always a text field.
     */
    static String readDocument(MainFrame form) {
        return ((javax.swing.JTextField) form.formFields[0]).getText();
    }

    /** While a new code is typed, the status line says whether the table already has it. */
    static void applyDocument(MainFrame form, String code) {
        // Only a new row is checked; in "ubah" mode the code field is disabled and the status text
        // is left alone.
        if (form.mode.equals("tambah")) {
            // A single space rather than an empty string keeps the label's height when there is no
            // warning.
            form.labelStatus.setText(DatabaseQueries.checkExistId(form.formTable, form.formColumns[0], code) ? "kode " + code + " sudah ada" : " ");
        }
    }

    /** Simpan: a new row is inserted, a changed row updated; the lists are reloaded. */
    void saveForm() {
        // One value per column, taken from text fields, combos or the date picker as SQL dates. An
        // empty combo selection becomes the text "null" through String.valueOf.
        String[] values = new String[formFields.length];
        for (int i = 0; i < formFields.length; i++) {
            values[i] = formFields[i] instanceof javax.swing.JTextField ? ((javax.swing.JTextField) formFields[i]).getText()
                    : formFields[i] instanceof javax.swing.JComboBox ? String.valueOf(((javax.swing.JComboBox<?>) formFields[i]).getSelectedItem())
                    : ReportUtils.formatSqlDate(dateField.getDate());
        }
        // "ubah" updates the row keyed by editKey in the first column; any other mode inserts
        // values as a new row.
        boolean saved = mode.equals("ubah") ? DatabaseHelper.updateData(formTable, formColumns[0], formColumns, editKey, values)
                : DatabaseHelper.insertData(formTable, values);
        labelStatus.setText(saved ? "tersimpan" : "gagal disimpan");
        if (saved) {
            refreshTable();
            // The master panel is reloaded too when it shows the same table, so both lists show
            // the saved row.
            if (formTable.equals(MasterPanel.tableName)) {
                MasterPanel.refreshTable();
            }
        }
    }

    // The tabbed view (MainFrameWindowListener): five tabs of rows from the database under the dashboard;
    // the toolbar's percent bar follows a refresh of the five and changes back when it is done.
    static final String DEFAULT_STATUS = "Siap";
    /**
     * Each entry is a tab label and its table name. The order gives the tab index that
     * refreshPanel and refreshPanelOne through refreshPanelFive use.
     */
    static final String[][] TAB_TABLES = {{"Barang", "dBarang"}, {"Pelanggan", "dPelanggan"}, {"Suplier", "dSuplier"}, {"Penjualan", "tPenjualan"}, {"Pembelian", "tPembelian"}};
    javax.swing.JTabbedPane tabbedPane = new javax.swing.JTabbedPane();
    JTable[] tabTables = new JTable[TAB_TABLES.length];
    /**
     * Runs from 0 to 5, so each refreshed tab adds one fifth.
     */
    javax.swing.JProgressBar percentBar = new javax.swing.JProgressBar(0, TAB_TABLES.length);

    void refreshPanelOne() { refreshPanel(0); }
    void refreshPanelTwo() { refreshPanel(1); }
    void refreshPanelThree() { refreshPanel(2); }
    void refreshPanelFour() { refreshPanel(3); }
    void refreshPanelFive() { refreshPanel(4); }

    /**
     * Loads every row of tab i into a new read-only model, then turns the bar green and sets it to
     * i + 1. For example, after index 2 the bar stands at 3 of 5, or 60 percent.
     */
    void refreshPanel(int i) {
        String[] columns = DatabaseQueries.getColumnNames(TAB_TABLES[i][1]);
        DatabaseQueries.getAllData(TAB_TABLES[i][1], columns, new ReadOnlyTableModel(columns, 0), tabTables[i], 0, 0);
        percentBar.setBackground(java.awt.Color.GREEN);
        percentBar.setValue(i + 1);
        // Only the last tab starts a one-shot timer that calls FirstActionHandler a second later.
        if (i == TAB_TABLES.length - 1) {
            javax.swing.Timer timer = new javax.swing.Timer(1000, new FirstActionHandler(this));
            timer.setRepeats(false);
            timer.start();
        }
    }

    static void changeBackABkGndPercentBar(MainFrame frame, java.awt.event.ActionEvent e) {
        // Puts back the look-and-feel's default bar colour, replacing the green set by
        // refreshPanel.
        frame.percentBar.setBackground(javax.swing.UIManager.getColor("ProgressBar.background"));
    }

    /** The toolbar's Refresh also refreshes the five tabs. */
    static void refreshTabs(MainFrame frame, java.awt.event.ActionEvent e) {
        // Runs all five tabs in order on the calling thread, so the bar ends at its maximum.
        for (int i = 0; i < TAB_TABLES.length; i++) frame.refreshPanel(i);
    }

    /** A toolbar shortcut clicks the menu item of its right, "jendela_" + its text (a disabled item does nothing). */
    static void clickShortcutMenuItem(MainFrame frame, java.awt.event.ActionEvent e) {
        // Looks only at items placed directly in the top-level menus; "Transaksi", "Master" and
        // "Kas" match jendela_transaksi, jendela_master and jendela_kas.
        for (Component menu : frame.getJMenuBar().getComponents()) {
            for (Component item : ((JMenu) menu).getMenuComponents()) {
                if (item instanceof JMenuItem && ("jendela_" + e.getActionCommand().toLowerCase()).equals(item.getName())) ((JMenuItem) item).doClick();
            }
        }
    }

    // The toolbar (header) buttons: lighter under the pointer, darker once pressed.
    static void mouseEnterArrangeElements(MainFrame frame, java.awt.event.MouseEvent e) {
        e.getComponent().setBackground(java.awt.Color.LIGHT_GRAY);
    }

    static void mouseExitArrangeElements(MainFrame frame, java.awt.event.MouseEvent e) {
        // On exit the button takes the look-and-feel's standard button colour, not the colour it
        // had before the hover.
        e.getComponent().setBackground(javax.swing.UIManager.getColor("Button.background"));
    }

    static void mousePressed(MainFrame frame, java.awt.event.MouseEvent e) {
        // Pressed buttons turn darker than the LIGHT_GRAY hover colour.
        e.getComponent().setBackground(java.awt.Color.GRAY);
    }

    // WindowOpenHandler: on opening, the form reconnects, lists its rows and reads the settings; its
    // Tambah row (operator right "tambah_" + menu, menuKey being "x" + menu) starts a new row with the code typed.
    static String menuKey;
    /**
     * Set by initTable. loadRows refreshes this form, which is the most recently opened one.
     */
    static MainFrame openForm;
    /**
     * The form's own copy of the settings file, read when setSettings is called.
     */
    Properties settings;
    JButton tambahButton = new JButton("Tambah");
    javax.swing.JTextField tambahField = new javax.swing.JTextField(10);

    void prepareConnection() {
        // Reads the database settings so that openConnection has them to connect with.
        ConfigFiles.loadDatabaseSettings();
    }

    static void openConnection() {
        DatabaseHelper.getConnection();
    }

    void initTable() {
        openForm = this;
        // Column reordering is turned off so the on-screen column order stays the same as
        // formColumns.
        formRows.getTableHeader().setReorderingAllowed(false);
    }

    static void loadRows() {
        openForm.refreshTable();
    }

    /**
     * Reloads the settings file on each call, so changes made since start-up are picked up.
     */
    void setSettings() {
        settings = Config.load(Config.settingsFile);
    }

    void setWorkspace(String menu) {
        Session.activeMenu = menu;
    }

    void setDefaultWorkspace(String menu) {
        // Appends the menu to the title, e.g. "Tambah Barang - " followed by the menu name.
        setTitle(getTitle() + " - " + menu);
    }

    static boolean isTambahEnabled(String right) {
        // The same rule as applyAccessRights: only an explicit FALSE in accessMap denies the
        // right.
        return !Boolean.FALSE.equals(Session.accessMap.get(right));
    }

    /**
     * Switches even an "ubah" form to inserting. Simpan then inserts a new row with the code
     * copied from tambahField.
     */
    void startNewRow() {
        mode = "tambah";
        resetFields();
        // The code field is enabled again, since startEdit disables it.
        formFields[0].setEnabled(true);
        ((javax.swing.JTextField) formFields[0]).setText(tambahField.getText());
        updateStatus();
    }
}
