/*
 * Collects the date range and options for a named report in a modal dialog and hands them to
 * ReportPrinter. The constructor builds the panel, wraps it in a static modal dialog, and wires
 * the period combo, the date-field keys and the view button to listener classes. openReport fills
 * a fresh params map with the report name and the table to query, asks for extra choices through
 * other dialogs for some reports, and shows the dialog. The button's handler, viewReport, adds
 * both dates in SQL form, closes the dialog and prints. The dialog and both date pickers are
 * static, so every instance shares them and the newest panel built owns them.
 */
package Network;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.HashMap;

import javax.swing.ActionMap;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;

import org.jdesktop.swingx.JXDatePicker;

public final class ReportPanel extends JPanel {
    /**
     * Each new ReportPanel replaces this with a dialog holding that panel; viewReport disposes
     * whichever dialog is current.
     */
    static JDialog dialog;
    /**
     * Built anew by each openReport call; it holds namaLaporan, namaTabel, the dates added in
     * viewReport and per-report extras such as kode, pelanggan or diPajakan.
     */
    HashMap params;
    // Set to false when the customer of a receivables report cannot be found
    private boolean showDialog;
    private JButton lihatButton;
    /**
     * Both pickers are static so the static helpers setDates, runShortcut and viewReport can reach
     * them without a panel; a second ReportPanel replaces them.
     */
    static JXDatePicker tglAkhir;
    static JXDatePicker tglAwal;
    private JLabel labelMulai;
    private JLabel labelSd;
    private JSeparator separator1;
    private JSeparator separator2;
    private JLabel labelTanggal;
    JComboBox periodeCombo;

    public ReportPanel() {

        labelMulai = new JLabel();
        labelSd = new JLabel();
        tglAwal = new JXDatePicker();
        tglAkhir = new JXDatePicker();
        lihatButton = new JButton();
        labelTanggal = new JLabel();
        separator1 = new JSeparator();
        separator2 = new JSeparator();
        periodeCombo = new JComboBox<>();

        labelMulai.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelMulai.setText("Mulai Tanggal");

        labelSd.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelSd.setText("S/D Tanggal");

        lihatButton.setText("Lihat Laporan");
        lihatButton.addActionListener(new ViewReportListener(this));

        labelTanggal.setFont(new Font("Dialog", Font.BOLD, 14));
        labelTanggal.setIcon(new ImageIcon(getClass().getResource("/icon/editing.png")));
        labelTanggal.setText("Tanggal Pelaporan");

        periodeCombo.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(44, 44, 44)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(separator2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 295, Short.MAX_VALUE)
                            .addComponent(separator1, GroupLayout.Alignment.LEADING))
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(labelMulai, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                .addComponent(labelSd, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(tglAkhir, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                .addComponent(tglAwal, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE))
                            .addGap(24, 24, 24))
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(lihatButton, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
                            .addGap(28, 28, 28)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(labelTanggal, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(periodeCombo, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)))
                .addGap(51, 51, 51))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(38, 38, 38)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelTanggal)
                    .addComponent(periodeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(21, 21, 21)
                .addComponent(separator1, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelMulai, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(tglAwal, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(labelSd, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(tglAkhir, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(separator2, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)
                .addGap(12, 12, 12)
                .addComponent(lihatButton)
                .addGap(38, 38, 38))
        );

        String[] periode = { "Hari ini", "Minggu ini", "Minggu lalu", "Bulan ini", "Bulan lalu", "Semester Ganjil",
                "Semester Genap", "Tahun ini", "Semua" };
        ReportUtils.setComboItems(periodeCombo, periode);
        // The listener is added after the items are filled, so filling the combo never calls
        // DateFilterListener.
        periodeCombo.addActionListener(new DateFilterListener(this));
        // The date editors get their own key listener because the bindings made in bindKeys are
        // WHEN_FOCUSED on the combo and the panel only, not on these text fields.
        ReportKeyListener keys = new ReportKeyListener(this);
        tglAwal.getEditor().addKeyListener(keys);
        tglAkhir.getEditor().addKeyListener(keys);
        bindKeys();
        showDialog = true;
        dialog = new JDialog();
        dialog.setModal(true);
        dialog.setContentPane(this);
        dialog.setLocationRelativeTo(MainFrame.instance);
        // pack must come before the centring below, which reads the packed size; the explicit
        // setLocation then overrides setLocationRelativeTo. E.g. a 1920x1080 screen and a 390x300
        // dialog give (960-195, 540-150) = (765, 390).
        dialog.pack();
        dialog.setResizable(false);
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        dialog.setLocation(dim.width / 2 - dialog.getSize().width / 2, dim.height / 2 - dialog.getSize().height / 2);
    }


    /**
     * Needs the constructor to have run, since it creates the dialog and pickers. Because the
     * dialog is modal, show blocks until the dialog closes, so this method returns only after the
     * user views the report or closes the dialog.
     */
    public final void openReport (String judul) {
        params = new HashMap<>();
        params.put("namaLaporan", judul);
        // Reset for each report; only the customer-receivables branch can turn it off.
        showDialog = true;
        
        switch (judul) {
            case "Laporan Penjualan Pajak": {
                TaxOptionPanel taxPanel = new TaxOptionPanel();
                // The tax report is sent as a plain sales report. The choice made in
                // TaxOptionPanel travels in diPajakan, read from the static TaxOptionPanel.taxed
                // once setVisible returns.
                taxPanel.dialog.setVisible(true);
                params.put("namaTabel", "PenjualanPajak");
                params.put("diPajakan", TaxOptionPanel.taxed);
                params.put("namaLaporan", "Laporan Penjualan");
                break;
            }
            case "Laporan Pembelian per Barang":
            case "Laporan Pembelian per Suplier":
            case "Laporan Penjualan per Barang":
            case "Laporan Penjualan per Pelanggan":
            case "Laporan Penjualan per Tanggal":
            case "Laporan Penjualan per Kategori":
            case "Laporan Penjualan Kasir":
            case "Laporan Pembelian Retur":
            // The table name is the title after "Laporan " with spaces removed, e.g. "Laporan
            // Penjualan per Barang" gives "PenjualanperBarang" and "Laporan Pembelian Retur" gives
            // "PembelianRetur".
            case "Laporan Penjualan Retur": params.put("namaTabel", ((String) params.get("namaLaporan")).split("Laporan ")[1].replace(" ", "")); break;
            case "Lap. Barang Terlaris": params.put("namaTabel", "barang_terlaris"); break;
            case "Lap. Barang Tidak Laku": params.put("namaTabel", "barang_tidak_laku"); break;
            case "Lap. Barang Keluar-Masuk": params.put("namaTabel", "barang_keluar_masuk"); break;
            case "Lap. Barang Masuk": params.put("namaTabel", "barang_masuk"); break;
            case "Lap. Barang Keluar": params.put("namaTabel", "barang_keluar"); break;
            case "Lap. Barang Kartu Stok":
                // The item code comes from the first column of LookupDialog.selectedRow after open
                // returns. ReportPrinter.kartuStok is a static flag that this class sets but never
                // clears.
                new LookupDialog().open("dBarang");
                params.put("kode", LookupDialog.selectedRow.get(0));
                params.put("namaTabel", "kartuStok");
                ReportPrinter.kartuStok = Boolean.TRUE;
                break;
            case "Laba Rugi": params.put("namaTabel", "labaRugi"); break;
            case "Laporan Piutang Pelanggan":
                // If the chosen code is not in dPelanggan, showDialog goes false and the method
                // ends without the date dialog, leaving params without namaTabel.
                new LookupDialog().open("dPelanggan");
                if (DatabaseQueries.checkExistId("dPelanggan", "kode", (String) LookupDialog.selectedRow.get(0))) {
                    String pelanggan = DatabaseQueries.getFirstOneDataWhere("dPelanggan", "nama", "kode", (String) LookupDialog.selectedRow.get(0));
                    params.put("pelanggan", pelanggan);
                    params.put("namaTabel", "piutangPelanggan");
                    showDialog = true;
                    break;
                }
                showDialog = false;
                break;
            default: 
                // Other titles use their second space-separated word, e.g. "Laporan Stok" gives
                // "Stok", so such a title must contain a space.
                params.put("namaTabel", judul.split(" ")[1].replace(" ", ""));
                break;
                
        }

        if (showDialog) {            
            // Each opening resets both dates to today, replacing any range left from the previous
            // report.
            tglAwal.setDate(ReportUtils.now());
            tglAkhir.setDate(ReportUtils.now());
            tglAwal.setFormats(new String[] { "dd-MM-yyyy" });
            tglAkhir.setFormats(new String[] { "dd-MM-yyyy" });
            dialog.setTitle(judul);
            // show does the same as setVisible(true); on this modal dialog it blocks here.
            dialog.show();
        }
    }

    private static void setDates(Date awal, Date akhir) {
        tglAwal.setDate(awal);
        tglAkhir.setDate(akhir);
    }
    
    /**
     * The panel adopts the combo's own action and input maps, so both components share the same
     * map objects and the shortcuts fire when either the combo or the panel has focus.
     */
    private void bindKeys() {
        ActionMap actionMap = periodeCombo.getActionMap();
        InputMap inputMap = periodeCombo.getInputMap(JComponent.WHEN_FOCUSED);
 
        // Each shortcut is stored under its name in both maps, so two shortcuts with the same name
        // leave only the last one's action.
        for (ShortcutKey action : ShortcutKey.all()) {
            actionMap.put(action.getName(), new ShortcutAction(this, action.getName()));
            inputMap.put(action.getKeyStroke(), action.getName());
        }

        setActionMap(actionMap);
        setInputMap(JComponent.WHEN_FOCUSED, inputMap);
    }

    /** Fills both pickers for the chosen period (DateFilterListener). The user can still edit them before viewing. */
    static void applyRange(ReportPanel panel, Date awal, Date akhir) {
        // Only the pickers change; params gets the dates later, when viewReport reads them.
        setDates(awal, akhir);
    }

    /** The transaction table the report reads: purchases for "Pembelian" reports, sales otherwise. */
    static String records(ReportPanel panel) {
        // Needs namaTabel set by openReport. E.g. "PembelianRetur" gives tPembelian, while
        // "barang_masuk" or "labaRugi" give tPenjualan.
        return panel.params.get("namaTabel").toString().contains("Pembelian") ? "tPembelian" : "tPenjualan";
    }

    /** The date of the oldest row of the table, as stored (yyyy-MM-dd); today when it has none. */
    static String earliestDate(String table) {
        // MIN(tanggal) lets the database pick the oldest date, so the string comes back in its
        // stored form; null or empty, as for an empty table, falls back to today formatted by
        // formatSqlDate.
        String tanggal = DatabaseQueries.getFirstOneData(table, "MIN(tanggal)");
        return tanggal == null || tanggal.isEmpty() ? ReportUtils.formatSqlDate(ReportUtils.now()) : tanggal;
    }

    /**
     * Pressed and released events give different KeyStrokes, because getKeyStrokeForEvent marks
     * release events as onKeyRelease, so each event matches only shortcuts declared for its own
     * kind.
     */
    static void forwardKeyPressed(ReportPanel panel, KeyEvent event) {
        runShortcut(panel, KeyStroke.getKeyStrokeForEvent(event));
    }

    static void forwardKeyReleased(ReportPanel panel, KeyEvent event) {
        runShortcut(panel, KeyStroke.getKeyStrokeForEvent(event));
    }

    /** The date fields get the dialog's shortcuts too: a key matching one runs it. */
    private static void runShortcut(ReportPanel panel, KeyStroke stroke) {
        // Every matching shortcut runs, not just the first, each through a new ShortcutAction with
        // a null event.
        for (ShortcutKey key : ShortcutKey.all()) {
            if (key.getKeyStroke().equals(stroke)) {
                new ShortcutAction(panel, key.getName()).actionPerformed(null);
            }
        }
    }

    // Runs when the "Lihat Laporan" button is pressed
    static void viewReport(ReportPanel panel, ActionEvent event) {
        // The dates are read from the static pickers before the dialog is disposed.
        // A date still being typed counts: Enter gets here before the field takes the text.
        try { tglAwal.commitEdit(); tglAkhir.commitEdit(); } catch (java.text.ParseException unparsable) { }
        // If commitEdit fails on text it cannot parse, the exception is dropped and getDate keeps
        // the last date the picker accepted.
        panel.params.put("tglAwal", ReportUtils.formatSqlDate(tglAwal.getDate()));
        panel.params.put("tglAkhir", ReportUtils.formatSqlDate(tglAkhir.getDate()));
        // Disposing ends the modal dialog, so the show call in openReport returns once this
        // handler finishes.
        dialog.dispose();
        // The switch is on namaLaporan, not on the dialog title, so the tax report, renamed
        // "Laporan Penjualan", goes to the general print.
        switch ((String) panel.params.get("namaLaporan")) {
            case "Laba Rugi":
                ReportPrinter.printLabaRugi(panel.params);
                return;
            default:
                ReportPrinter.print(panel.params);
                return;
        }
    }
}
