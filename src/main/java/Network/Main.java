/*
 * Becomes the content of its own dialog and lays out one sale. The header holds labels and a form
 * for faktur, date, party and payment, the centre holds the Calculator, and the footer shows the
 * total and a Tutup button. The state is static: editMode, currentId, tablePrefix, the date
 * picker, the calculator and detailRows. loadDetail fills detailRows from the database and
 * fillRows pushes those rows into the calculator, so it must run after loadDetail. setupPart14
 * packs the dialog, so it must come after every part has been added.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

import org.jdesktop.swingx.JXDatePicker;

/**
 * The transaction window of one sale (header table tablePrefix, lines tablePrefix + "Detail"). K sets it up when its
 * dialog opens and, outside edit mode, loads the header and lines stored for currentId.
 */
class Main extends JPanel {
    static Boolean loaded = Boolean.FALSE;
    static JXDatePicker dateChooser;
    /**
     * Read when the constructor builds the Calculator, so it must be set before new Main().
     * Changing it later affects only initStatus.
     */
    static boolean editMode;
    /**
     * Used both in the dialog title and as the faktur to load.
     */
    static String currentId = "";
    static String tablePrefix = "tPenjualan";
    /**
     * Starts empty, so fillRows adds nothing until loadDetail replaces it.
     */
    static String[][] detailRows = new String[0][];
    static Calculator calculator;
    /**
     * panelMain is this panel itself, so setupPart1 adds the three areas directly to it. panelForm
     * has two columns, so setupPart3 to setupPart6 must run in order to keep each label next to
     * its field.
     */
    JPanel panelMain = this, panelHeader = new JPanel(new BorderLayout()), panelFooter = new JPanel(new BorderLayout()),
            panelTable = new JPanel(new BorderLayout()), panelForm = new JPanel(new GridLayout(0, 2, 5, 3)),
            panelButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT)), panelDetail = new JPanel(new FlowLayout(FlowLayout.LEFT));
    JLabel labelTitle = new JLabel(), labelInfo = new JLabel(), labelStatus = new JLabel();
    JComboBox<String> paymentCombo = new JComboBox<>();
    JDialog dialog = new JDialog();
    JTextComponent txtField = new JTextField(15), txtOther = new JTextField(15);

    /**
     * The static dateChooser and calculator are reassigned on every construction, so they belong
     * to the most recent Main.
     */
    Main() {
        super(new BorderLayout());
        dateChooser = new JXDatePicker();
        calculator = new Calculator(editMode);
        // The dialog shows this panel as its content pane, so the panel's layout is the dialog's
        // layout.
        dialog.setContentPane(this);
        dialog.addWindowListener(new K(this));
    }

    void setupPart1() {
        panelMain.add(panelHeader, BorderLayout.NORTH);
        panelMain.add(panelTable, BorderLayout.CENTER);
        panelMain.add(panelFooter, BorderLayout.SOUTH);
    }

    void setupPart2() {
        panelHeader.add(labelInfo, BorderLayout.WEST);
        panelHeader.add(labelStatus, BorderLayout.CENTER);
        panelHeader.add(labelTitle, BorderLayout.EAST);
    }

    void setupPart3() {
        panelForm.add(new JLabel("Faktur"));
        panelForm.add(txtField);
    }

    void setupPart4() {
        panelForm.add(new JLabel("Tanggal"));
        panelForm.add(dateChooser);
    }

    void setupPart5() {
        panelForm.add(new JLabel("Pelanggan"));
        panelForm.add(txtOther);
    }

    void setupPart6() {
        panelForm.add(new JLabel("Pembayaran"));
        panelForm.add(paymentCombo);
    }

    void setupPart7() {
        // The form sits south of the header, below the info, status and title labels.
        panelHeader.add(panelForm, BorderLayout.SOUTH);
    }

    void setupPart8() {
        panelTable.add(calculator, BorderLayout.CENTER);
    }

    void setupPart9() {
        panelDetail.add(new JLabel("Total"));
        panelDetail.add(calculator.label);
    }

    void setupPart10() {
        JButton close = new JButton("Tutup");
        close.addActionListener(e -> dialog.dispose());
        panelButtons.add(close);
    }

    // The payment choices.
    void loadData() {
        paymentCombo.addItem("Tunai");
        paymentCombo.addItem("Kredit");
    }

    void setupPart11() {
        panelFooter.add(panelDetail, BorderLayout.WEST);
        panelFooter.add(panelButtons, BorderLayout.EAST);
    }

    // Esc closes the window.
    void setupPart12() {
        // WHEN_IN_FOCUSED_WINDOW makes Escape close the dialog whichever component inside it has
        // focus.
        registerKeyboardAction(e -> dialog.dispose(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    // Whether the sale is shown or edited.
    void initStatus() {
        labelStatus.setText(editMode ? "Ubah" : "Lihat");
    }

    void setupPart13() {
        // substring(1) drops the first character, so "tPenjualan" with id "F001" gives "Penjualan
        // F001". An empty prefix would throw.
        dialog.setTitle(tablePrefix.substring(1) + " " + currentId);
    }

    void setupPart14() {
        // Packing sizes the dialog to the preferred sizes of everything added so far, and a null
        // argument centres it on the screen.
        dialog.pack();
        dialog.setLocationRelativeTo(null);
    }

    // Faktur, date, other party and payment of the header row.
    void loadHeader(String table, String id) {
        // Indexes 0 to 3 of the returned row follow the order of this column array.
        String[] row = DatabaseQueries.getSingleRow(table, "faktur",
                new String[]{"faktur", "tanggal", "pelanggan", "tunai_kredit"}, id);
        txtField.setText(row[0]);
        dateChooser.setDate(ReportUtils.parseSqlDate(row[1]));
        txtOther.setText(row[2]);
        // Any value starting with "kredit" in any case, such as "KREDIT 30", selects Kredit. Null
        // or any other value leaves the combo as it is.
        if (row[3] != null && row[3].toLowerCase().startsWith("kredit")) {
            paymentCombo.setSelectedItem("Kredit");
        }
    }

    // The stored lines with what was returned of each: kode, nama, satuan, jumlah, harga_beli, harga, returned
    // quantity, diskon, returned amount, tanggal.
    void loadDetail(String table, String id) {
        // For "tPenjualanDetail" this gives "tReturPenjualanDetail", and removing "Detail" below
        // gives its header table "tReturPenjualan".
        String retur = "tRetur" + table.substring(1);
        // Each subquery sums the returns whose header has the same faktur as the line and whose
        // kode matches, and IFNULL turns no returns into 0.
        String sql = "SELECT d.kode, d.nama, d.satuan, d.jumlah, d.harga_beli, d.harga, "
                + "(SELECT IFNULL(SUM(r.jumlah), 0) FROM " + retur + " r JOIN " + retur.replace("Detail", "") + " h ON h.no_retur = r.no_retur WHERE h.faktur = d.faktur AND r.kode = d.kode), "
                + "d.diskon, (SELECT IFNULL(SUM(r.total), 0) FROM " + retur + " r JOIN " + retur.replace("Detail", "") + " h ON h.no_retur = r.no_retur WHERE h.faktur = d.faktur AND r.kode = d.kode), "
                + "d.tanggal FROM " + table + " d WHERE d.faktur = ?";
        List<String[]> rows = new ArrayList<>();
        try (PreparedStatement ps = ConfigFiles.connection.prepareStatement(sql)) {
            // Only the faktur is bound as a parameter; the table names are joined into the SQL
            // text.
            ps.setString(1, id);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                String[] row = new String[10];
                for (int i = 0; i < row.length; i++) {
                    // JDBC columns count from 1, so array slot i reads column i + 1.
                    row[i] = rs.getString(i + 1);
                }
                rows.add(row);
            }
        } catch (SQLException ex) {
            // After a failure the dialog shows the error, and the rows read before it are still
            // stored in detailRows.
            ReportUtils.showError((JLayeredPane) null, ex.toString());
        }
        detailRows = rows.toArray(new String[0][]);
    }

    /**
     * Columns 3 to 8 are parsed as doubles, so a null value throws NullPointerException and a
     * non-numeric one throws NumberFormatException. Column 9 is turned from the SQL date form into
     * the display form.
     */
    static void fillRows(String[][] rows) {
        for (String[] r : rows) {
            calculator.addRow(r[0], r[1], r[2], Double.parseDouble(r[3]), Double.parseDouble(r[4]), Double.parseDouble(r[5]),
                    Double.parseDouble(r[6]), Double.parseDouble(r[7]), Double.parseDouble(r[8]), ReportUtils.formatDate(ReportUtils.parseSqlDate(r[9])));
        }
    }
}
