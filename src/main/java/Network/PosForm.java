/*
 * The form state (mode, code, both invoice lists, the JList and the detail table) lives in static
 * fields, so the static helpers act on whichever PosForm was built last. The constructor builds
 * those statics, loads the first page of invoices, picks the first faktur and shows its lines.
 * After that, each selection change calls update, which refills detail from the database. Pilih
 * copies detail's rows into the target Calculator, and printTxt writes the rows shown to a text
 * file before printing it.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Lookup of the pending invoices of mode (tPenjualanPending or tPembelianPending): the invoices whose faktur starts
 * with the code searched, and the lines of the selected one. Keys (KeyShortcut): Enter/Down search and show, Delete
 * removes the invoice, F1/Ctrl+T print it as a text file, F3 back to the code, Esc closes. Pilih puts its lines
 * into the sale.
 */
class PosForm extends JPanel {
    /**
     * Page size for loadItems: page 1 reads offset 0, page 2 reads offset 50.
     */
    static final int PAGE = 50;
    /**
     * code is the faktur prefix searched and currentItem the faktur whose lines are shown; both
     * are shared across instances.
     */
    static String code = "", mode = "", currentItem;
    /**
     * Mirrors the list model, so resetForm can take the first faktur without going through the
     * JList.
     */
    static Collection<String> itemList = new ArrayList<>();
    static DefaultListModel<String> items;
    static JList<String> list;
    static Calculator detail;
    /**
     * Starts with the last prefix stored in SearchContext, which loadItems updates, so a new form
     * reopens on the previous search.
     */
    JTextField codeField = new JTextField(SearchContext.searchText, 15);
    JDialog dialog = new JDialog();
    JButton printButton = new JButton("Cetak (F1)");

    PosForm(String mode, Calculator target) {
        super(new BorderLayout());
        // Assigning the static mode switches the table for every open PosForm, not just this one.
        PosForm.mode = mode;
        detail = new Calculator(false);
        items = new DefaultListModel<>();
        list = new JList<>(items);
        list.addListSelectionListener(e -> update());
        // substring(1) drops the first character: "tPenjualanPending" prints as
        // "PenjualanPending".
        printButton.addActionListener(e -> printTxt(mode.substring(1)));
        JButton choose = new JButton("Pilih");
        choose.addActionListener(e -> {
            for (int row = 0; row < detail.table.getRowCount(); row++) {
                // Each row passes its column 1 text and its column 4 value, parsed as an amount,
                // to target.addItem.
                target.addItem(detail.table.getValueAt(row, 1).toString(), RupiahFormat.parseAmount(detail.table.getValueAt(row, 4).toString()));
            }
            dialog.dispose();
        });
        JPanel top = new JPanel(), buttons = new JPanel();
        top.add(new JLabel("Faktur (F3)"));
        top.add(codeField);
        buttons.add(printButton);
        buttons.add(choose);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(list), BorderLayout.WEST);
        add(detail, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        for (KeyShortcut key : KeyShortcut.values()) {
            // WHEN_IN_FOCUSED_WINDOW makes the keys work whichever child has focus; the label
            // links the keystroke to its action.
            getInputMap(WHEN_IN_FOCUSED_WINDOW).put(key.getKeyStroke(), key.getLabel());
            getActionMap().put(key.getLabel(), new PosFormKeyAction(this, key.getLabel()));
        }
        code = codeField.getText();
        // Order matters: loadItems fills the lists, resetForm picks the first faktur, selectItem
        // selects it (the selection listener runs update), and the explicit update also covers the
        // case where no event fires, as when no invoice is found.
        loadItems(1);
        resetForm();
        selectItem(currentItem);
        update();
        dialog.setTitle(mode.substring(1));
        dialog.setContentPane(this);
        // A fixed size is used here instead of pack.
        dialog.setSize(800, 450);
        dialog.setLocationRelativeTo(null);
    }

    // One page of the invoices whose faktur starts with code.
    static void loadItems(int page) {
        SearchContext.searchText = code;
        itemList.clear();
        items.clear();
        // A table name cannot be a bound parameter, so mode is concatenated into the SQL while the
        // prefix, limit and offset are bound.
        try (PreparedStatement ps = ConfigFiles.connection.prepareStatement(
                "SELECT DISTINCT faktur FROM " + mode + " WHERE faktur LIKE ? ORDER BY faktur LIMIT ? OFFSET ?")) {
            // A prefix "PJ" becomes the pattern "PJ%", matching every faktur that starts with PJ.
            ps.setString(1, code + "%");
            ps.setInt(2, PAGE);
            ps.setInt(3, (page - 1) * PAGE);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                itemList.add(rs.getString(1));
                items.addElement(rs.getString(1));
            }
        } catch (SQLException ex) {
            // On an error both lists stay empty, because they were cleared before the query.
            ReportUtils.showError((JLayeredPane) null, ex.toString());
        }
    }

    // Back to the first invoice found, no lines shown.
    static void resetForm() {
        // Clearing a non-empty selection fires update through the listener; the rows are then
        // cleared again below.
        list.clearSelection();
        ((CalcTableModel) detail.table.getModel()).setRowCount(0);
        detail.label.setText("0");
        // Picks the first faktur in ORDER BY faktur order, or null when the page is empty.
        currentItem = itemList.isEmpty() ? null : itemList.iterator().next();
    }

    static void selectItem(String item) {
        // true scrolls the list so the selected entry is visible.
        list.setSelectedValue(item, true);
    }

    // Shows the lines of the selected invoice.
    void update() {
        currentItem = list.getSelectedValue();
        // Printing needs a selected invoice, so the button is off when none is selected.
        printButton.setEnabled(currentItem != null);
        ((CalcTableModel) detail.table.getModel()).setRowCount(0);
        String[][] lines = DatabaseQueries.getDataWhere(mode, new String[]{"kode", "nama", "jumlah", "harga", "tanggal"}, null, null, "faktur",
                currentItem == null ? "" : currentItem);
        for (String[] line : lines) {
            // jumlah and harga pass through Double.parseDouble, which throws on non-numeric text;
            // the date is parsed from its SQL form and reformatted for display.
            detail.addRow(line[0], line[1], "", Double.parseDouble(line[2]), 0, Double.parseDouble(line[3]), 0, 0, 0,
                    ReportUtils.formatDate(ReportUtils.parseSqlDate(line[4])));
        }
        // The total is turned into text and then formatted as an amount.
        detail.label.setText(RupiahFormat.formatAmount(detail.total() + ""));
    }

    void deleteRecord() {
        DatabaseHelper.deleteSingleData(mode, "faktur", currentItem);
        // Same reload sequence as the constructor, restarting at page 1 on the first faktur.
        loadItems(1);
        resetForm();
        selectItem(currentItem);
        update();
    }

    // Writes the selected invoice to <name>.txt in the program's folder and sends it to the printer.
    void printTxt(String name) {
        // The name is appended straight to drivePath, with no separator added.
        File file = new File(ConfigFiles.drivePath + name + ".txt");
        // Replaces any existing file; try-with-resources closes it before it is printed.
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println(name + " " + currentItem);
            for (int row = 0; row < detail.table.getRowCount(); row++) {
                // Each row prints columns 2, 4, 6 and 9 as "a  b x c = d".
                out.println(detail.table.getValueAt(row, 2) + "  " + detail.table.getValueAt(row, 4) + " x " + detail.table.getValueAt(row, 6)
                        + " = " + detail.table.getValueAt(row, 9));
            }
            out.println("Total " + detail.label.getText());
        } catch (IOException ex) {
            ReportUtils.showError((JLayeredPane) null, ex.toString());
            // Printing is skipped when the file could not be written.
            return;
        }
        try {
            // Where the desktop has no print action, the file is left on disk and nothing is
            // printed.
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.PRINT)) {
                Desktop.getDesktop().print(file);
            }
        } catch (IOException ex) {
            ReportUtils.showError((JLayeredPane) null, ex.toString());
        }
    }
}
