/*
 * Keeps a list of entered amounts in a one-column table and shows their parsed sum in a read-only
 * total field. The ENTER, DELETE and F2 keys go to ControlWindowKeyCommandAction through bindings.
 * Mouse clicks go to the static helpers here, which take the window as a parameter. Both shown
 * paths that change rows, adding on top and removing row 0, rebuild the total from every row
 * through getCurrentValue. savedValue and the status label keep the last saved total.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

/**
 * Value entry with a table of values: Enter in the entry field adds its value on top
 * and saves the total, Delete in the table removes the top row, F2 focuses the entry field, the
 * Simpan button (click or Enter) saves the total, a click on a row copies its value to the entry field.
 */
class ControlWindow extends JFrame {
    final JTextField entryField = new JTextField(10), valueField = new JTextField("0", 10);
    final JButton actionButton = new JButton("Simpan");
    final DefaultTableModel tableModel = new DefaultTableModel(new Object[]{"Nilai"}, 0);
    final JTable table = new JTable(tableModel);
    final JComponent focusTarget = entryField;
    final JLabel statusLabel = new JLabel(" ");
    String savedValue;

    ControlWindow() {
        super("ControlWindow");
        valueField.setEditable(false);
        // With no editor for Object, the column type DefaultTableModel reports, cells cannot be
        // edited in place, so rows change only through the entry field and DELETE.
        table.setDefaultEditor(Object.class, null);
        // The entry field and the button share the ENTER name; the action decides what to do from
        // which of them has focus.
        bind(entryField, "ENTER");
        bind(actionButton, "ENTER");
        bind(table, "DELETE");
        // F2 goes in the root pane's WHEN_IN_FOCUSED_WINDOW map, so it fires wherever focus is in
        // the window, unlike the per-component bindings made by bind.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F2"), "F2");
        getRootPane().getActionMap().put("F2", new ControlWindowKeyCommandAction(this, "F2"));
        actionButton.addMouseListener(new MouseClickNotifier(this));
        table.addMouseListener(new ControlWindowMouseClickForwarder(this));
        JPanel top = new JPanel(new FlowLayout());
        top.add(new JLabel("Nilai:")); top.add(entryField); top.add(new JLabel("Total:")); top.add(valueField); top.add(actionButton);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
    }

    /**
     * The key string is used as the input-map binding name, as the action-map key and, through the
     * action, as the command its handler branches on.
     */
    private void bind(JComponent component, String key) {
        component.getInputMap().put(KeyCommand.valueOf(key).getKeyStroke(), key);
        component.getActionMap().put(key, new ControlWindowKeyCommandAction(this, key));
    }

    /**
     * The event is ignored, so callers may pass null, as Enter on the button does.
     */
    static void saveTotal(ControlWindow window, MouseEvent e) {
        window.saveValue(window.valueField.getText());
    }

    /**
     * Inserting at index 0 puts the newest entry on top, where DELETE removes it. The double is
     * concatenated with an empty string, so a total of 3500 reaches formatAmount as "3500.0".
     */
    static void addEntryOnTop(ControlWindow window) {
        window.tableModel.insertRow(0, new Object[]{window.entryField.getText()});
        window.valueField.setText(RupiahFormat.formatAmount(window.getCurrentValue() + ""));
    }

    static void focusEntryField(ControlWindow window) {
        window.entryField.requestFocusInWindow();
    }

    static void copyClickedRowToEntry(ControlWindow window, MouseEvent e) {
        // rowAtPoint gives -1 for a click below the last row, and the guard skips that case.
        int row = window.table.rowAtPoint(e.getPoint());
        if (row >= 0) {
            window.entryField.setText(String.valueOf(window.tableModel.getValueAt(row, 0)));
        }
    }

    /**
     * Each cell's text goes through RupiahFormat.parseAmount on every call; an empty table gives
     * 0.
     */
    double getCurrentValue() {
        double total = 0;
        for (int i = 0; i < tableModel.getRowCount(); i++) {
            total += RupiahFormat.parseAmount(String.valueOf(tableModel.getValueAt(i, 0)));
        }
        return total;
    }

    void resetEntry() {
        entryField.setText("");
    }

    void updateValue(String value) {
        // An empty value is shown as "0" rather than leaving the total blank.
        valueField.setText(value.isEmpty() ? "0" : value);
    }

    void saveValue(String value) {
        savedValue = value;
        statusLabel.setText("Disimpan: " + value);
    }
}
