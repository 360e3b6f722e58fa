/*
 * Gathers the amount form in a modal-less dialog. The input field's document carries two listeners
 * built with this dialog. Key strokes from OwnerKeyBinding are mapped by their labels to
 * OwnerKeyAction instances. Five action buttons are wired by index to five listeners. submitInput
 * formats the parsed amount and appends it to the list model, the table model and the tree under
 * root. These three views stay separate copies afterwards, and deleteSelected removes only from
 * the list. The status label is the shared output of most handlers.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Opened from the main window (Alat). An amount form: typing the amount shows the result and the
 * labels, "Simpan" is enabled for an amount above zero, F4 (or Enter while "Kirim" is disabled)
 * sends the amount into the list, table and tree. Keys of OwnerKeyBinding; six buttons report on
 * the status label.
 */
final class Owner extends JDialog {

    /** Passed to update() on every edit of the amount. */
    static final int MESSAGE = 1;
    final JLabel statusLabel = new JLabel(" ");
    final JTextField inputField = new JTextField(12);
    final JTextField resultField = new JTextField(12);
    final JCheckBox enableCheck = new JCheckBox("Aktif", true);
    final JButton enableButton = new JButton("Simpan");
    final JButton submitButton = new JButton("Kirim");
    final JLabel titleLabel = new JLabel(" ");
    final JLabel hintLabel = new JLabel(" ");
    final JLabel noteLabel = new JLabel(" ");
    final JLabel infoLabel = new JLabel(" ");
    final JTextField searchField = new JTextField(8);
    final JTextField filterField = new JTextField(8);
    final JComboBox<String> optionField = new JComboBox<>(new String[]{"Semua", "Terpilih"});
    final DefaultListModel<String> amounts = new DefaultListModel<>();
    final JList<String> listField = new JList<>(amounts);
    final DefaultTableModel tableModel = new DefaultTableModel(new Object[]{"Jumlah"}, 0);
    final JTable tableField = new JTable(tableModel);
    final DefaultMutableTreeNode root = new DefaultMutableTreeNode("Jumlah");
    final JTree treeField = new JTree(root);
    /**
     * There is one slot per listener in the constructor's array; a longer array would overflow
     * this one.
     */
    final JButton[] actionButtons = new JButton[5];
    /**
     * Updated only from the list's selection; table and tree selections do not change it.
     */
    boolean hasSelection;
    boolean isExpanded;
    /**
     * The running sum of the messages passed to update(), read back by getHint.
     */
    int updates;

    Owner() {
        setTitle("Owner");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        resultField.setEditable(false);
        // the form's rows are as tall as its tallest view: a few rows each keep it on the screen
        listField.setVisibleRowCount(3);
        treeField.setVisibleRowCount(3);
        // The table's viewport is two rows high.
        tableField.setPreferredScrollableViewportSize(new java.awt.Dimension(120, 2 * tableField.getRowHeight()));
        // The button starts disabled, so getInfo returns 0 until it is enabled.
        enableButton.setEnabled(false);
        inputField.getDocument().addDocumentListener(new InputRecalculationListener(this));
        inputField.getDocument().addDocumentListener(new FieldChangeListener(this));
        listField.addListSelectionListener(e -> hasSelection = !listField.isSelectionEmpty());
        submitButton.addActionListener(this::submitInput);
        enableButton.addActionListener(new OwnerActionListener(this));
        for (OwnerKeyBinding key : OwnerKeyBinding.copyValues()) {
            // The key label is used both as the input-map value and as the action-map key, which
            // links each stroke to its action.
            getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key.getStroke(), key.getLabel());
            getRootPane().getActionMap().put(key.getLabel(), new OwnerKeyAction(this, key.getLabel()));
        }
        java.awt.event.ActionListener[] listeners = {new OwnerButtonOneListener(this), new OwnerButtonTwoListener(this),
                new OwnerFirstActionListener(this), new EventListenerTwo(this), new EventListenerThree(this)};
        JPanel buttons = new JPanel();
        // Button i gets listener i, and its caption counts from 1, so actionButtons[0] reads "Aksi
        // 1".
        for (int i = 0; i < listeners.length; i++) {
            actionButtons[i] = new JButton("Aksi " + (i + 1));
            actionButtons[i].addActionListener(listeners[i]);
            buttons.add(actionButtons[i]);
        }
        // Zero rows with two columns means rows are added as needed: the 18 components below fill
        // 9 rows.
        JPanel form = new JPanel(new GridLayout(0, 2, 5, 5));
        // The order sets the layout: each caption sits to the left of its field, row by row.
        for (JComponent c : new JComponent[]{new JLabel("Jumlah"), inputField, new JLabel("Hasil"), resultField,
                enableCheck, enableButton, submitButton, statusLabel, titleLabel, hintLabel, noteLabel, infoLabel,
                searchField, filterField, optionField, new JScrollPane(listField), new JScrollPane(tableField),
                new JScrollPane(treeField)}) {
            form.add(c);
        }
        add(form, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    /** The live result of an amount: the amount itself. */
    static double recalculate(Owner owner, double value) {
        // An identity result, so the result field shows the amount reformatted.
        return value;
    }

    double getAmount() {
        return RupiahFormat.parseAmount(inputField.getText());
    }

    void update(int message) {
        // With MESSAGE equal to 1, the counter equals the number of calls.
        updates += message;
    }

    double getPrefix() {
        return getAmount();
    }

    double getCaption() {
        return recalculate(this, getAmount());
    }

    int getHint() {
        return updates;
    }

    double getInfo() {
        // Gives 0 whenever the save button is disabled, whatever the input holds.
        return enableButton.isEnabled() ? getAmount() : 0;
    }

    void cancel() {
        // Clearing the text is a document change, so the input field's document listeners run too.
        inputField.setText("");
        statusLabel.setText("Dibatalkan");
    }

    void submitInput(ActionEvent e) {
        // String.valueOf(double) always gives a decimal form, for example 1500 becomes "1500.0",
        // before formatting.
        String amount = RupiahFormat.formatAmount(String.valueOf(getAmount()));
        amounts.addElement(amount);
        tableModel.addRow(new Object[]{amount});
        ((DefaultTreeModel) treeField.getModel()).insertNodeInto(new DefaultMutableTreeNode(amount), root, root.getChildCount());
        statusLabel.setText("Dikirim: " + amount);
    }

    void focusInput(ActionEvent e) {
        inputField.requestFocus();
        inputField.selectAll();
    }

    void showHelp(ActionEvent e) {
        statusLabel.setText("Esc batal, Delete hapus, F2/F3 jumlah, F4 kirim, F5 segarkan, F6 mode, F7 tutup, F11/F12 buka/tutup");
    }

    void refreshView(ActionEvent e) {
        resultField.setText(RupiahFormat.formatAmount(String.valueOf(recalculate(this, getAmount()))));
    }

    void toggleMode(ActionEvent e) {
        // Only whether the checkbox can be used is toggled; its ticked state is unchanged.
        enableCheck.setEnabled(!enableCheck.isEnabled());
        statusLabel.setText("Mode: " + (enableCheck.isEnabled() ? "aktif" : "nonaktif"));
    }

    void closeDialog(ActionEvent e) {
        dispose();
    }

    void clearSelection() {
        listField.clearSelection();
        tableField.clearSelection();
        treeField.clearSelection();
    }

    void deleteSelected() {
        // getSelectedIndex is -1 without a selection, and then nothing is removed. Only the list
        // loses the row; the table and tree keep it.
        if (listField.getSelectedIndex() >= 0) {
            amounts.remove(listField.getSelectedIndex());
        }
    }

    void expandAll() {
        // Row 0 is the root, and its children are leaves, so expanding it shows every amount.
        treeField.expandRow(0);
        isExpanded = true;
    }

    void collapseAll() {
        treeField.collapseRow(0);
        isExpanded = false;
    }

    static void reportAction(Owner owner, ActionEvent e) {
        owner.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    static void firstAction(Owner owner, ActionEvent e) {
        owner.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    static void handleAction(Owner owner, ActionEvent e) {
        // Unlike its neighbours, this handler reports the parsed and formatted amount instead of
        // the action command.
        owner.statusLabel.setText("Disimpan: " + RupiahFormat.formatAmount(String.valueOf(owner.getAmount())));
    }

    static void handleSecond(Owner owner, ActionEvent e) {
        // Behaves the same as reportAction, firstAction and handleThird: each writes the action
        // command.
        owner.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    static void handleThird(Owner owner, ActionEvent e) {
        owner.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }
}
