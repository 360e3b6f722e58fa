/*
 * A Swing window for entering or editing one cash-flow record: date, invoice number (faktur),
 * type, category, note and amount. The record is saved to the table named by KasPanel.tableName.
 * The constructor builds the widgets and layout, stores itself in activeFrame and attaches
 * listener objects. A caller then runs initAddForm for a new record or buildLayout to load the row
 * selected in KasPanel. Both set mode, and saveButtonActionPerformed reads mode to choose between
 * an insert and an update. Saving validates the fields, builds one value array with
 * collectFormValues, writes it, refreshes KasPanel and disposes activeFrame.
 */
package Network;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

import org.jdesktop.swingx.JXDatePicker;

/**
 * mode is null until initAddForm or buildLayout runs, so one of them must be called before the
 * save button is used, or mode.equals fails.
 */
public final class IncomeEntryFrame extends JFrame {

    /** The open cash-entry form (also named FormUtil.activeFrame, FormHelper.kasFrame). */
    static IncomeEntryFrame activeFrame;
    /** "tambah" adds a new entry, "ubah" updates the one selected in KasPanel. */
    String mode;
    JRadioButton radioButton;
    JPanel mainPanel;
    JLabel tanggalLabel, fakturLabel, autoLabel, jenisLabel, keteranganLabel, pemasukanLabel;
    JLabel titleLabel = new JLabel();
    JTextField fakturField;
    /**
     * The selected type in jenisComboBox drives the amount label, which category table is listed,
     * and which amount column receives the value on save.
     */
    JComboBox<String> jenisComboBox, kategoriComboBox;
    JButton simpanButton, batalButton, tambahButton;
    JScrollPane scrollPane;
    JTextArea textArea;
    JXDatePicker tanggalField;
    /**
     * Holds the amount as formatted text; it is read back through RupiahFormat.parseAmount on
     * save.
     */
    JFormattedTextField amountField;

    public IncomeEntryFrame() {
        // Each new frame overwrites this static reference. Close and save dispose activeFrame, not
        // this, so they act on the most recently constructed frame.
        activeFrame = this;
        radioButton = new JRadioButton();
        mainPanel = new JPanel();
        tanggalLabel = new JLabel();
        fakturLabel = new JLabel();
        fakturField = new JTextField();
        autoLabel = new JLabel();
        jenisLabel = new JLabel();
        jenisComboBox = new JComboBox<>();
        keteranganLabel = new JLabel();
        pemasukanLabel = new JLabel();
        simpanButton = new JButton();
        batalButton = new JButton();
        scrollPane = new JScrollPane();
        textArea = new JTextArea();
        kategoriComboBox = new JComboBox<>();
        tanggalField = new JXDatePicker();
        tambahButton = new JButton();
        amountField = new JFormattedTextField();

        radioButton.setText("jRadioButton1");

        // Closing the window only releases this frame; the application keeps running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        tanggalLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        tanggalLabel.setText("Tanggal");

        fakturLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        fakturLabel.setText("Faktur");

        autoLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        autoLabel.setText("auto");
        // The listener receives this frame so it can act on the frame's own fields.
        autoLabel.addMouseListener(new AutoLabelMouseListener(this));

        jenisLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        jenisLabel.setText("Jenis - Kategori");

        // These placeholder items are replaced by ReportUtils.fillCombo in initFormFields or
        // buildLayout before the form is used.
        jenisComboBox.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        keteranganLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        keteranganLabel.setText("Keterangan");

        pemasukanLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        pemasukanLabel.setText("Pemasukan Rp.");

        // The icon must be on the classpath. A missing resource makes getResource return null, and
        // ImageIcon then fails while the frame is being built.
        simpanButton.setIcon(new ImageIcon(getClass().getResource("/icon/save-file.png")));
        simpanButton.setText("Simpan");
        simpanButton.addActionListener(new SaveActionListener(this));

        batalButton.setText("Batal");
        batalButton.addActionListener(new CancelActionListener(this));

        textArea.setColumns(20);
        textArea.setLineWrap(true);
        textArea.setRows(5);
        scrollPane.setViewportView(textArea);

        kategoriComboBox.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // The same classpath rule applies to the add icon. The next four calls draw the button as
        // a bare icon with no border, fill or margin.
        tambahButton.setIcon(new ImageIcon(getClass().getResource("/icon/tambah.png")));
        tambahButton.setBorderPainted(false);
        tambahButton.setContentAreaFilled(false);
        tambahButton.setMargin(new Insets(0, 0, 0, 0));
        tambahButton.setOpaque(true);
        tambahButton.addActionListener(new AddActionListener(this));

        // DecimalFormat "#,###.##" groups thousands and shows at most two decimals, using the
        // default locale's symbols. For example, 1234.5 is shown as "1,234.5" under an English
        // locale.
        amountField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#,###.##"))));
        amountField.addActionListener(new AmountActionListener(this));

        // Two columns: labels start 30 pixels from the left, and the fields follow after a 27
        // pixel gap. The invoice field, the combos and the amount field have fixed widths (149,
        // 106, 128 and 128).
        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(30, 30, 30)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(tanggalLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(fakturLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jenisLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(keteranganLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(pemasukanLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGap(27, 27, 27)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(mainPanelLayout.createSequentialGroup()
                            .addComponent(fakturField, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(autoLabel)
                            .addGap(0, 0, Short.MAX_VALUE))
                        .addGroup(mainPanelLayout.createSequentialGroup()
                            .addGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(mainPanelLayout.createSequentialGroup()
                                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                            .addComponent(jenisComboBox, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)
                                            .addPreferredGap(ComponentPlacement.RELATED)
                                            .addComponent(kategoriComboBox, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 224, GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(tambahButton, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                                .addGroup(mainPanelLayout.createSequentialGroup()
                                    .addComponent(simpanButton)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(batalButton))
                                .addComponent(tanggalField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(amountField, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))
                            .addContainerGap(41, Short.MAX_VALUE))))
        );
        // Rows are stacked top to bottom in the order date, invoice, type and category, note,
        // amount, buttons. Most rows are 28 pixels high, with centered contents.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(26, 26, 26)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.CENTER)
                        .addComponent(tanggalField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(tanggalLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.CENTER)
                        .addComponent(fakturLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                        .addComponent(fakturField, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                        .addComponent(autoLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.CENTER)
                        .addComponent(jenisLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                        .addComponent(tambahButton)
                        .addComponent(jenisComboBox, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                        .addComponent(kategoriComboBox, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(keteranganLabel))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.CENTER)
                        .addComponent(pemasukanLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                        .addComponent(amountField, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addGroup(mainPanelLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(batalButton, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                        .addComponent(simpanButton, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(45, Short.MAX_VALUE))
        );

        // The outer layout puts the title label above mainPanel; setHeader later fills the title.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap().addComponent(titleLabel))
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(18, 18, 18))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(titleLabel)
                    .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack must come after both layouts are set, because it sizes the window from their
        // preferred sizes.
        pack();

        autoLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        tambahButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // The type combo's listener is added last, so it only sees selection changes made after
        // construction, such as those from initFormFields or buildLayout.
        initKategoriListener();
    }

    static void closeActionPerformed(IncomeEntryFrame frame, ActionEvent event) {
        // Disposes activeFrame, which need not be the frame argument.
        activeFrame.dispose();
    }

    /**
     * Opens the category dialog for the selected type with the context "CashFlow". It then refills
     * the category combo from a list named "comboKategori" plus the type. For example, type
     * "Pemasukan" gives "comboKategoriPemasukan", the same name kategoriComboName returns. A type
     * must be selected, or getSelectedItem().toString() throws.
     */
    static void typeComboActionPerformed(IncomeEntryFrame frame, ActionEvent event) {
        IncomeEntryFrame form = frame;
        new CategoryPanel().openDialog(form.jenisComboBox.getSelectedItem().toString(), "CashFlow");
        ReportUtils.fillCombo(form.kategoriComboBox,
                new StringBuilder("comboKategori")
                .append(form.jenisComboBox.getSelectedItem())
                .toString());
        // Restore the previously chosen category once after the list is refilled
        if (CategoryPanel.doubleClicked) {
            form.kategoriComboBox.setSelectedItem(CategoryPanel.selectedKategori);
        }
        // The flag is cleared on every call, so a later refill cannot pick up an old choice from
        // the dialog.
        CategoryPanel.doubleClicked = Boolean.FALSE;
    }

    static void categoryComboActionPerformed(IncomeEntryFrame frame, ActionEvent event) {}

    // Members from the other fragments of the cash-entry form

    /** Opens the form for a new entry. */
    public final void initAddForm() {
        // "tambah" makes saveButtonActionPerformed insert a new row after checking that the
        // invoice is not a duplicate.
        mode = "tambah";

        initFormFields();

        // The header is set after the fields are filled, with the title "Tambah " followed by
        // KasPanel.title.
        ReportUtils.setHeader(titleLabel, "Tambah " + KasPanel.title, "cashflow");
    }

    private void initFormFields() {
        // Date chooser shows day-month-year
        tanggalField.setFormats(new String[]{"dd-MM-yyyy"});

        // clearForm also re-enables the invoice and note fields, which a previous buildLayout on
        // this frame may have disabled.
        clearForm();

        // A new entry defaults to the current date from ReportUtils.now().
        tanggalField.setDate(ReportUtils.now());

        // The type list must be filled and "Pengeluaran" preselected before the category list and
        // label are set below, because both depend on the selection. If the list has no
        // "Pengeluaran" item, the selection stays as it was.
        ReportUtils.fillCombo(jenisComboBox, "comboJenisKas");
        jenisComboBox.setSelectedItem("Pengeluaran");

        textArea.setText("");
        amountField.setText("");

        // Loads the categories for the type chosen just above, either the expense or the income
        // list.
        ReportUtils.fillCombo(kategoriComboBox, kategoriComboName());

        // The invoice number starts as a freshly generated code; the user may overwrite it.
        generateId();
        // Sets the amount label to match the preselected type.
        updateNominalLabel();
    }

    /** Empties the form and unlocks the fields an earlier linked entry may have locked. */
    final void clearForm() {
        fakturField.setText("");
        textArea.setText("");
        amountField.setText("");
        fakturField.setEnabled(true);
        textArea.setEnabled(true);
    }

    /**
     * Fills the form from the first selected row. KasPanel.selectedRow must hold at least one id,
     * or get(0) throws.
     */
    public final void buildLayout() {
        // Clearing first resets the enabled state; the lock rule further down then sets it again
        // for this row.
        clearForm();
        mode = "ubah";
        // ss holds the row's columns in the same order that collectFormValues writes them: 0
        // invoice, 1 date, 3 type, 4 category, 5 income, 6 expense, 7 note. Column 2, the time, is
        // not shown in the form.
        String[] ss = DatabaseQueries.getSingleRow(KasPanel.tableName,
                "faktur",
                KasPanel.updateKey,
                (String) KasPanel.selectedRow.get(0));
        this.fakturField.setText(ReportUtils.trimSpaces(ss[0]));
        this.tanggalField.setDate(ReportUtils.parseSqlDate(ss[1]));
        // The type list must be filled before ss[3] is selected, so that the stored type can be
        // found in it.
        ReportUtils.fillCombo(jenisComboBox, "comboJenisKas");
        this.jenisComboBox.setSelectedItem(ss[3]);
        // The stored category name is checked against the category table for its type. If no row
        // with that nama exists, a row is added with a newly generated id. The amount then comes
        // from the column for that type: income in 5, expense in 6.
        if (getSelectedKategoriItem().equals("Pemasukan")) {
            if (!DatabaseQueries.checkExistId("comboKategoriPemasukan", "nama", ss[4])) {
                DatabaseHelper.insertData("comboKategoriPemasukan", new String[]{DatabaseQueries.getGenerateNewId("comboKategoriPemasukan"), ss[4]});
            }
            this.amountField.setText(new StringBuilder().append(RupiahFormat.formatAmount(ss[5])).toString());
        } else {
            if (!DatabaseQueries.checkExistId("comboKategoriPengeluaran", "nama", ss[4])) {
                DatabaseHelper.insertData("comboKategoriPengeluaran", new String[]{DatabaseQueries.getGenerateNewId("comboKategoriPengeluaran"), ss[4]});
            }
            this.amountField.setText(new StringBuilder().append(RupiahFormat.formatAmount(ss[6])).toString());
        }
        // The category is selected only after the type and its category table have been handled
        // above.
        this.kategoriComboBox.setSelectedItem(ss[4]);
        this.textArea.setText(ss[7]);
        IncomeEntryFrame self = this;
        String text;

        // Entries linked to a receivable or a debt keep their invoice and note locked
        if ((text = this.textArea.getText()).contains("Piutang:") || text.contains("Hutang:")) {
            self.fakturField.setEnabled(false);
            self.textArea.setEnabled(false);
        } else {
            self.fakturField.setEnabled(true);
            self.textArea.setEnabled(true);
        }
        // The header reads "Detail ", then KasPanel.title, then the id of the first selected row.
        ReportUtils.setHeader(titleLabel, new StringBuilder("Detail ").append(KasPanel.title).append(" ").append((String) KasPanel.selectedRow.get(0)).toString(), "cashflow");
    }

    /**
     * Writes a new transaction code derived from Tables.ID_TABLE into the invoice field, replacing
     * whatever was typed there. initFormFields and dispatchMouseEvent call it.
     */
    final void generateId() {
        fakturField.setText(ReportUtils.transactionCode(Tables.ID_TABLE));
    }

    final String[] collectFormValues() {
        // The array length is the column count of Tables.DATA_TABLE, but it is written to
        // KasPanel.tableName. Indexes 0 to 8 are filled, so that count must be at least 9; any
        // extra slots stay null.
        String[] values = new String[DatabaseQueries.getColumnCount(Tables.DATA_TABLE)];
        values[0] = ReportUtils.trimSpaces(fakturField.getText());
        values[1] = ReportUtils.trimSpaces(ReportUtils.formatSqlDate(tanggalField.getDate()));
        // Stores the time of the save, not a value from the form, so an update also replaces the
        // stored time.
        values[2] = ReportUtils.trimSpaces(ReportUtils.formatTimeSeconds(ReportUtils.now()));
        // With no type selected this throws NullPointerException; the category combo likewise.
        values[3] = jenisComboBox.getSelectedItem()
                .toString();
        values[4] = kategoriComboBox.getSelectedItem()
                .toString();
        // The amount goes to the income column (5) or the expense column (6), the other one gets "0"
        if (getSelectedKategoriItem()
                .equals("Pemasukan")) {
            values[5] = ReportUtils.formatNumber(RupiahFormat.parseAmount(amountField.getText()));
            values[6] = "0";
        } else {
            values[5] = "0";
            values[6] = ReportUtils.formatNumber(RupiahFormat.parseAmount(amountField.getText()));
        }
        values[7] = textArea.getText();
        // The record is stamped with Session.currentUser, the user saving it.
        values[8] = Session.currentUser;
        return values;
    }

    /**
     * Checks the form, then adds a new cash record or updates the selected one,
     * depending on the current mode.
     */
    void saveButtonActionPerformed(ActionEvent event) {
        // The checks run in order, and the first failing one shows its message and ends
        // validation. Only one problem is reported per click, and nothing is written.
        boolean valid;
        // A missing date is detected by ReportUtils.formatDate returning "-".
        if (ReportUtils.formatDate(tanggalField.getDate())
                .equals("-")) {
            JOptionPane.showMessageDialog(getLayeredPane(), "Isikan tanggal kas", "", JOptionPane.INFORMATION_MESSAGE);
            valid = false;
        } else if (fakturField.getText()
                .isEmpty()) {
            JOptionPane.showMessageDialog(getLayeredPane(), "Isikan faktur kas", "", JOptionPane.INFORMATION_MESSAGE);
            valid = false;
        } else if (jenisComboBox.getSelectedItem()
                .equals("")) {
            JOptionPane.showMessageDialog(getLayeredPane(), "Isikan jenis kas", "", JOptionPane.INFORMATION_MESSAGE);
            valid = false;
        } else if (kategoriComboBox.getSelectedItem()
                .equals("")) {
            JOptionPane.showMessageDialog(getLayeredPane(), "Isikan kategori kas", "", JOptionPane.INFORMATION_MESSAGE);
            valid = false;
        } else if (textArea.getText()
                .isEmpty()) {
            JOptionPane.showMessageDialog(getLayeredPane(), "Isikan keterangan kas", "", JOptionPane.INFORMATION_MESSAGE);
            valid = false;
        } else if (amountField.getText()
                .isEmpty()) {
            // the label's first word names the missing field
            String message = new StringBuilder("Isikan ")
                    .append(pemasukanLabel.getText().split(" ")[0]).toString();
            JOptionPane.showMessageDialog(getLayeredPane(), message, "", JOptionPane.INFORMATION_MESSAGE);
            valid = false;
        } else {
            valid = true;
        }
        if (valid) {
            // Only "tambah" inserts; any other mode, including "ubah", updates the row whose key
            // is KasPanel.selectedRow.get(0).
            if (mode.equals("tambah")) {
                // The duplicate check compares the typed invoice with the faktur column. On a
                // match, the form stays open so the user can change it.
                if (DatabaseQueries.checkExistId(KasPanel.tableName, "faktur", fakturField.getText())) {
                    String message = new StringBuilder("faktur ")
                            .append(fakturField.getText())
                            .append(" sudah ada").toString();
                    JOptionPane.showMessageDialog(getLayeredPane(), message, "", JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
                // If the insert returns false, no message is shown and the form stays open.
                if (DatabaseHelper.insertData(KasPanel.tableName, collectFormValues())) {
                    // KasPanel is refreshed before the message and the dispose, so the table
                    // already shows the new row when the dialog appears.
                    KasPanel.refresh();
                    JOptionPane.showMessageDialog(getLayeredPane(), "berhasil di ditambahkan", "Sukess", JOptionPane.INFORMATION_MESSAGE);
                    activeFrame.dispose();
                    return;
                }
            } else if (DatabaseHelper.updateData(KasPanel.tableName,
                    "faktur",
                    KasPanel.updateKey,
                    (String) KasPanel.selectedRow.get(0),
                    collectFormValues())) {
                KasPanel.refresh();
                JOptionPane.showMessageDialog(getLayeredPane(), "berhasil di update", "", JOptionPane.INFORMATION_MESSAGE);
                activeFrame.dispose();
            }
        }
    }

    /**
     * Returns the selected type's text; it throws if nothing is selected.
     */
    private String getSelectedKategori() {
        return this.jenisComboBox.getSelectedItem().toString();
    }

    private void initKategoriListener() {
        // The listener receives this frame so it can reach the type and category combos.
        this.jenisComboBox.addActionListener(new KategoriActionListener(this));
    }

    /**
     * Same result as getSelectedKategori. buildLayout, collectFormValues and kategoriComboName use
     * it to branch on the type.
     */
    private String getSelectedKategoriItem() {
        return this.jenisComboBox.getSelectedItem().toString();
    }

    // Name of the category combo box matching the selected type
    final String kategoriComboName() {
        // Only the exact text "Pengeluaran" selects the expense categories. Every other type,
        // including an unexpected one, maps to the income list.
        if (this.getSelectedKategoriItem().equals("Pengeluaran")) {
            return "comboKategoriPengeluaran";
        }
        return "comboKategoriPemasukan";
    }

    final void updateNominalLabel() {
        // Uses the same "Pengeluaran" test as kategoriComboName. The label text also supplies the
        // word in the empty-amount message on save.
        if (this.jenisComboBox.getSelectedItem().toString().equals("Pengeluaran")) {
            this.pemasukanLabel.setText("Pengeluaran Rp.");
        } else {
            this.pemasukanLabel.setText("Pemasukan Rp.");
        }
    }

    /**
     * Regenerates the invoice code on the frame that is passed in, not on activeFrame. Any invoice
     * number the user typed is overwritten.
     */
    static void dispatchMouseEvent(IncomeEntryFrame frame, MouseEvent event) {
        frame.generateId();
    }
}
