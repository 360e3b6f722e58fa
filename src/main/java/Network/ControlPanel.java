/*
 * One dialog class serves two uses. valueWindow makes a dialog whose parts come from the create
 * and init methods and setLayout, which must run data before view: symbolToIndex before
 * initTables, dateMap before createDefaultMapping and before the chart paints, and every panel
 * before setLayout. commit folds a typed value into dateMap per date, adds a history row and
 * repaints the bar chart, while the dispatch and run methods only report into the status label.
 * open instead fills the dialog as a modal editor for one row and hands the edited row back
 * through TableHost's static fields.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * One name for several small windows, one class holding them all:
 * the value window opened from the Alat menu (fields that mirror and convert what is typed, a date
 * with the values committed on it and their chart, numbered buttons reporting in the status label),
 * and the modal row editor of TableHost (open).
 */
public class ControlPanel extends JDialog {
    final JTextField input = new JTextField(10), inputField = new JTextField(10), otherField = new JTextField(10),
            nameField = new JTextField(10), textField = new JTextField(10), sourceField = new JTextField(10),
            resultField = new JTextField(10);
    final JLabel primaryOutput = new JLabel("0"), secondaryOutput = new JLabel(" "), statusLabel = new JLabel(" ");
    final Window frame = this;
    final JXDatePicker dateField = new JXDatePicker();
    /**
     * Set once when the dialog is built; commit falls back to it when the date picker is empty, so
     * such values land on the day the dialog was made.
     */
    final Date defaultDate = new Date();
    Map<String, Integer> symbolToIndex;
    /**
     * Summed committed value per formatted date key; being a TreeMap, the chart draws its bars in
     * key order.
     */
    Map<String, Double> dateMap;
    DefaultTableModel historyModel;
    JPanel fieldsPanel, buttonPanel, chart;

    public ControlPanel() {
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    /** The value window; ControlPanelWindowHandler builds it once it opens. */
    static ControlPanel valueWindow() {
        ControlPanel panel = new ControlPanel();
        panel.setTitle("ControlPanel");
        panel.addWindowListener(new ControlPanelWindowHandler(panel));
        return panel;
    }

    /** Row editor: one field per column of TableHost.table; Simpan hands the row back in TableHost.data. */
    void open(String[] row) {
        setTitle("Ubah Baris");
        // Modal, so setVisible at the end blocks until Simpan or Batal disposes the dialog, and
        // the caller can read TableHost.data as soon as open returns.
        setModal(true);
        JPanel rowPanel = new JPanel(new GridLayout(0, 2, 5, 5));
        JTextField[] fields = new JTextField[row.length];
        // row.length must not exceed the column count of TableHost.table, since each field takes
        // its label from the column of the same index.
        for (int i = 0; i < row.length; i++) {
            fields[i] = new JTextField(row[i], 15);
            rowPanel.add(new JLabel(TableHost.table.getColumnName(i)));
            rowPanel.add(fields[i]);
        }
        JButton save = new JButton("Simpan"), cancel = new JButton("Batal");
        save.addActionListener(e -> {
            // Keyed by column name in a HashMap: the column order is lost, and two columns of one
            // name keep only the later field's text.
            Map<String, String> data = new HashMap<>();
            for (int i = 0; i < fields.length; i++) {
                data.put(TableHost.table.getColumnName(i), fields[i].getText());
            }
            TableHost.data = data;
            // Set only on Simpan; Batal or closing the window leaves both TableHost fields as they
            // were.
            TableHost.rowChanged = Boolean.TRUE;
            dispose();
        });
        cancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel();
        buttons.add(save);
        buttons.add(cancel);
        add(rowPanel, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
        setVisible(true);
    }

    void createSymbolToIndexMap() {
        // A LinkedHashMap keeps insertion order, so initTables builds the columns as Tanggal then
        // Nilai; this must run before initTables.
        symbolToIndex = new LinkedHashMap<>();
        symbolToIndex.put("Tanggal", 0);
        symbolToIndex.put("Nilai", 1);
    }

    void createDateMap() {
        // Must exist before createDefaultMapping, commit or any chart paint, all of which read it.
        dateMap = new TreeMap<>();
    }

    void createDefaultMapping() {
        // Seeds the key of defaultDate with 0.0, so the chart starts with one zero-height bar and
        // a commit on that day adds to it.
        dateMap.put(ReportUtils.formatSqlDate(defaultDate), 0.0);
    }

    void initComponents() {
        fieldsPanel = new JPanel(new GridLayout(0, 2, 5, 5));
        // Entries alternate label text and component; with two grid columns each label lands left
        // of its component, and anything that is not a String is cast to JComponent.
        Object[] rows = {"Tanggal", dateField, "Angka", input, "Hasil", primaryOutput, "Nilai (Enter = simpan)", inputField,
                "Nilai berformat", otherField, "Judul", nameField, "Teks", textField, "Keterangan", secondaryOutput,
                "Sumber", sourceField, "Hasil konversi", resultField};
        for (Object c : rows) {
            fieldsPanel.add(c instanceof String ? new JLabel((String) c) : (JComponent) c);
        }
    }

    void initListeners() {
        input.getDocument().addDocumentListener(new DisplayUpdateListener(this));
        input.getDocument().addDocumentListener(new LiveTextListener(this));
        inputField.getDocument().addDocumentListener(new FocusSyncListener(this));
        nameField.getDocument().addDocumentListener(new NameFieldCommitListener(this));
        textField.getDocument().addDocumentListener(new FocusedDocumentListener(this));
        sourceField.getDocument().addDocumentListener(new FocusedTextSyncListener(this));
        dateField.getEditor().getDocument().addDocumentListener(new ChangeRefreshListener(this));
        primaryOutput.addMouseListener(new ControlPanelMouseListener(this));
        secondaryOutput.addMouseListener(new MouseClickRelay(this));
        for (String key : new String[]{"ESC", "ENTER"}) {
            // KeyStroke.getKeyStroke("ESC") finds no key, so ESC is looked up as ESCAPE while its
            // action key stays ESC; WHEN_IN_FOCUSED_WINDOW lets both keys fire from any component
            // in the dialog that does not bind them itself.
            getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(key.equals("ESC") ? "ESCAPE" : key), key);
            getRootPane().getActionMap().put(key, new EscapeEnterAction(this, key));
        }
    }

    void initMenus() {
        buttonPanel = new JPanel();
        addButton("1", new FirstActionDelegate(this));
        addButton("2", new SecondActionDelegate(this));
        addButton("3", new ThirdActionDelegate(this));
        addButton("A", new ControlPanelActionRelayOne(this));
        addButton("B", new ControlPanelActionRelayTwo(this));
        addButton("C", new ControlPanelActionRelayThree(this));
        addButton("D", new ControlPanelActionRelayFour(this));
        addButton("Aksi", new ControlPanelActionHandler(this));
        addButton("Perintah", new ControlPanelActionListener(this));
    }

    private void addButton(String text, ActionListener listener) {
        JButton button = new JButton(text);
        button.addActionListener(listener);
        buttonPanel.add(button);
    }

    void initTables() {
        // Starts with no rows; the column names come from symbolToIndex, which must already be
        // built.
        historyModel = new DefaultTableModel(symbolToIndex.keySet().toArray(), 0);
    }

    /** A bar per date of the committed values. */
    void initCharts() {
        chart = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                // The largest value sets the full bar height; with no values, or no value above
                // zero, every bar height is 0.
                double max = dateMap.values().stream().mapToDouble(Double::doubleValue).max().orElse(0);
                // Bars share the width less 10 pixels, with 4-pixel gaps and at least 4 pixels
                // each: at a width of 250 with two dates each bar is 240 / 2 - 4 = 116 wide, at x
                // 5 and 125.
                int x = 5, w = Math.max(4, (getWidth() - 10) / Math.max(1, dateMap.size()) - 4);
                for (double v : dateMap.values()) {
                    // Heights scale to the maximum over the height less 10 pixels: values 2 and 4
                    // in a 100-high panel give 45 and 90; a negative value gives a negative
                    // height, which fillRect does not draw.
                    int h = max > 0 ? (int) ((getHeight() - 10) * v / max) : 0;
                    g.setColor(Color.BLUE);
                    g.fillRect(x, getHeight() - 5 - h, w, h);
                    x += w + 4;
                }
            }
        };
        chart.setPreferredSize(new Dimension(250, 100));
    }

    void setDate(Date date) {
        dateField.setDate(date);
    }

    /**
     * Overloads rather than overrides Container.setLayout; it must run after initComponents,
     * initMenus, initTables and initCharts, whose panels it places.
     */
    void setLayout() {
        JPanel side = new JPanel(new BorderLayout());
        JTable history = new JTable(historyModel);
        // DefaultTableModel reports Object for every column, so removing that editor keeps the
        // history cells from being edited.
        history.setDefaultEditor(Object.class, null);
        side.add(new JScrollPane(history), BorderLayout.CENTER);
        side.add(chart, BorderLayout.SOUTH);
        side.setPreferredSize(new Dimension(260, 300));
        add(fieldsPanel, BorderLayout.CENTER);
        add(side, BorderLayout.EAST);
        JPanel south = new JPanel(new BorderLayout());
        south.add(buttonPanel, BorderLayout.CENTER);
        south.add(statusLabel, BorderLayout.SOUTH);
        add(south, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    void setInitialSelection(Object selection) {
        inputField.requestFocusInWindow();
        state.active = true;
    }

    /** The value in the input field is committed on the chosen date. */
    static void commit(ControlPanel panel, ActionEvent e) {
        Date date = panel.dateField.getDate() != null ? panel.dateField.getDate() : panel.defaultDate;
        double value = RupiahFormat.parseAmount(panel.inputField.getText());
        // Values on one date add up: 1000 then 500 on the same day leave 1500 in dateMap, while
        // the history gets two rows.
        panel.dateMap.merge(ReportUtils.formatSqlDate(date), value, Double::sum);
        panel.historyModel.addRow(new Object[]{ReportUtils.formatDate(date), RupiahFormat.formatAmount(value + "")});
        panel.chart.repaint();
        panel.statusLabel.setText("Disimpan: " + RupiahFormat.formatAmount(value + ""));
    }

    double readValue() {
        return RupiahFormat.parseAmount(input.getText());
    }

    void updateText(String text) {
        primaryOutput.setText(text);
    }

    String getInput() {
        return input.getText();
    }

    static String readText(ControlPanel panel) {
        return panel.inputField.getText();
    }

    static void applyText(ControlPanel panel, String text) {
        panel.otherField.setText(text);
    }

    String currentStatus() {
        // Counts the characters of the typed value, e.g. "abc" gives "3 karakter".
        return inputField.getText().length() + " karakter";
    }

    String readText() {
        return nameField.getText();
    }

    void commitText(String text) {
        setTitle(text);
    }

    String getInputValue() {
        return textField.getText();
    }

    String getLabelValue() {
        return ReportUtils.formatDate(dateField.getDate());
    }

    /** No conversion rule is given; the value passes as it is. */
    double convertValue(double value) {
        return value;
    }

    void refresh() {
        secondaryOutput.setText(ReportUtils.wrap(getLabelValue()));
    }

    /**
     * The handlers from here on all write into the one status label, so it shows only the latest
     * event, prefixed with the name of the method that handled it.
     */
    void handleAction(ActionEvent e) {
        statusLabel.setText("handleAction: " + e.getActionCommand());
    }

    void handleCommand(ActionEvent e) {
        statusLabel.setText("handleCommand: " + e.getActionCommand());
    }

    void handleClick(MouseEvent e) {
        statusLabel.setText("handleClick: " + e.getClickCount() + "x");
    }

    static void dispatchClick(ControlPanel panel, MouseEvent e) {
        panel.statusLabel.setText("dispatchClick: " + e.getClickCount() + "x");
    }

    static void runFirstAction(ControlPanel panel, ActionEvent e) {
        panel.statusLabel.setText("runFirstAction: " + e.getActionCommand());
    }

    static void runSecondAction(ControlPanel panel, ActionEvent e) {
        panel.statusLabel.setText("runSecondAction: " + e.getActionCommand());
    }

    static void runThirdAction(ControlPanel panel, ActionEvent e) {
        panel.statusLabel.setText("runThirdAction: " + e.getActionCommand());
    }

    static void dispatchOne(ControlPanel panel, ActionEvent e) {
        panel.statusLabel.setText("dispatchOne: " + e.getActionCommand());
    }

    static void dispatchTwo(ControlPanel panel, ActionEvent e) {
        panel.statusLabel.setText("dispatchTwo: " + e.getActionCommand());
    }

    static void dispatchThree(ControlPanel panel, ActionEvent e) {
        panel.statusLabel.setText("dispatchThree: " + e.getActionCommand());
    }

    static void dispatchFour(ControlPanel panel, ActionEvent e) {
        panel.statusLabel.setText("dispatchFour: " + e.getActionCommand());
    }
}
