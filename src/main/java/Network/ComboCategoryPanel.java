package Network;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

/**
 * Lists the rows of one category table and lets the user add or delete entries. The table,
 * category name and status text are static, so each new panel replaces the table that the static
 * helpers below read.
 */
public final class ComboCategoryPanel extends JPanel {

    private DefaultTableModel tableModel;
    static String categoryName;
    public static String statusText;
    public static boolean busy = false;
    int selectedRow;
    private JButton deleteButton;
    private JButton addButton;
    JTextField nameField;
    private JScrollPane tableScroll;
    static JTable table;

    public ComboCategoryPanel() {
        tableScroll = new JScrollPane();
        table = new JTable();
        nameField = new JTextField();
        addButton = new JButton();
        deleteButton = new JButton();

        // Placeholder model with four empty rows; refresh() replaces it once a category is set.
        table.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }));
        table.addMouseListener(new TableMouseListener(this));
        tableScroll.setViewportView(table);
        addButton.setIcon(new ImageIcon(getClass().getResource("/icon/add.png")));
        addButton.addActionListener(new AddButtonListener(this));
        deleteButton.setIcon(new ImageIcon(getClass().getResource("/icon/delete16.png")));
        deleteButton.addActionListener(new DeleteButtonListener(this));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The name field grows with the width while both buttons stay 38 wide. Vertically, the
        // table takes all extra height and the field stays 31 high.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(nameField, GroupLayout.DEFAULT_SIZE, 127, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(addButton, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE))
                                .addComponent(tableScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                        .addContainerGap()));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(tableScroll, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(nameField, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                                .addComponent(addButton)
                                .addComponent(deleteButton))
                        .addContainerGap()));
        table.addMouseListener(new TableSelectionListener(this));
        final KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), delete = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
        // The two "Solve" keys live in different components' action maps, so Enter in the field
        // and Delete in the table do not clash.
        nameField.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(enter, "Solve");
        nameField.getActionMap().put("Solve", new ComboCategoryPanelEnterKeyAction(this));
        table.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(delete, "Solve");
        table.getActionMap().put("Solve", new DeleteKeyAction(this));
    }

    public final void addCategory(String category) {
        // Must be set before refresh(), which reads it. Title example: "comboSatuanBarang" becomes
        // "SatuanBarang", then "Satuan Barang".
        categoryName = category;
        refresh();
        ReportUtils.createDialog(this, "Tambah " + category.replace("combo", "").replace("Satuan", "Satuan "), "editing");
    }

    final void refresh() {
        // Builds a new model on every call, so rows added or deleted since the last load appear.
        String[] detailName = DatabaseQueries.getColumnNames(categoryName);
        tableModel = new ReadOnlyTableModel(detailName, 0);
        table.setDefaultRenderer(Object.class, new StripedTableCellRenderer());
        DatabaseQueries.getAllData(categoryName, detailName, tableModel, table, 0, 0);
        // hide the first column
        table.getColumnModel().getColumn(0).setMinWidth(0);
        // Column 0 stays in the model and the view but has zero width. View column 1 therefore
        // still holds the name.
        table.getColumnModel().getColumn(0).setMaxWidth(0);
        table.setRowHeight(28);
    }

    static String getCategoryName(int row) {
        // Reads view column 1; the row must be a valid view row.
        return table.getValueAt(row, 1).toString();
    }

    static void onTableMouseEvent(ComboCategoryPanel panel, MouseEvent event) {
    }

    static void onTableRowClicked(ComboCategoryPanel panel, MouseEvent event) {
        panel.selectedRow = table.rowAtPoint(event.getPoint());
        statusText = table.getValueAt(panel.selectedRow, 1).toString();
    }

    static void onAddAction(ComboCategoryPanel panel, ActionEvent event) {
        boolean valid;
        if (!panel.nameField.getText().isEmpty()) {
            // reject a name that is already listed, ignoring case
            boolean exists = false;
            for (int row = 0; row < table.getRowCount(); row++) {
                if (panel.nameField.getText().toLowerCase().equals(getCategoryName(row).toLowerCase())) {
                    exists = true;
                    break;
                }
            }
            if (exists) {
                JOptionPane.showMessageDialog(null, "kategori " + panel.nameField.getText() + " sudah ada", "",
                        JOptionPane.INFORMATION_MESSAGE);
                valid = false;
            } else {
                valid = true;
            }
        } else {
            JOptionPane.showMessageDialog(null, "isi kategori", "", JOptionPane.INFORMATION_MESSAGE);
            valid = false;
        }
        // The field is cleared only after a successful insert, so a rejected name stays for
        // editing.
        if (valid) {
            String[] values = new String[1];
            values[0] = panel.nameField.getText();
            DatabaseHelper.insertData(categoryName, values);
            panel.refresh();
            panel.nameField.setText("");
        }
    }

    static void onDeleteAction(ComboCategoryPanel panel, ActionEvent event) {
        String name;
        // selectedRow keeps the last clicked row and is 0 if no row was clicked.
        if ((name = getCategoryName(panel.selectedRow)) != null
                && ReportUtils.confirm((JLayeredPane) null, "", "Menghapus " + name)) {
            DatabaseHelper.deleteSingleData(categoryName, "nama", name);
        }
        // Reloads even when the deletion is declined.
        panel.refresh();
    }
}
