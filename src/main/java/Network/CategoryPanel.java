/*
 * Manages income and expense categories in a modal dialog. The combo box picks which category
 * table is read, the table lists its rows, and the name field with the add and delete buttons
 * inserts or removes rows through DatabaseHelper. The constructor builds the components and the
 * dialog once; openDialog must then be called to fill the combo, load the table and show the
 * dialog. The table and the selected name are static, so every instance shares them: tablePressed
 * records the name that deletePerformed later removes, and each successful insert or delete
 * reloads the table through initTable.
 */
package Network;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.Action;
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
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

public final class CategoryPanel extends JPanel {
  /**
   * Holds the column 2 value of the last pressed row and stays null until tablePressed runs;
   * deletePerformed refuses to delete while it is null.
   */
  public static String selectedKategori;
  JTextField namaField;
  JDialog dialog;
  private javax.swing.JButton addButton;
  private javax.swing.JButton deleteButton;
  private javax.swing.JLabel labelJenis;
  JComboBox comboJenis;
  private javax.swing.JScrollPane scrollPane;
  private static String jenisKas;
  private DefaultTableModel tableModel;
  static JTable table;
  int pendingRow;
  public static Boolean doubleClicked = false;

  public CategoryPanel() {
    String[] headTable = {""};
    scrollPane = new JScrollPane();
    table = new JTable();
    addButton = new JButton();
    comboJenis = new JComboBox();
    namaField = new JTextField();
    deleteButton = new JButton();
    labelJenis = new JLabel();

    // Four empty placeholder rows and titles; initTable loads the real rows later.
    table.setModel(new DefaultTableModel(
      new Object[][]{
      {null, null, null, null},
      {null, null, null, null},
      {null, null, null, null},
      {null, null, null, null}
    },
    new String[]{
      "Title 1", "Title 2", "Title 3", "Title 4"
    }
    ));

    table.addMouseListener(new PressForwarder(this));
    scrollPane.setViewportView(table);

    addButton.setIcon(new ImageIcon(getClass().getResource("/icon/add.png"))); // NOI18N
    addButton.addActionListener(new FirstActionRelay(this));

    comboJenis.setModel(new DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
    comboJenis.addActionListener(new SecondActionRelay(this));

    deleteButton.setIcon(new ImageIcon(getClass().getResource("/icon/delete16.png"))); // NOI18N
    deleteButton.addActionListener(new ThirdActionRelay(this));

    labelJenis.setText("Jenis Kas");

    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(scrollPane, GroupLayout.Alignment.TRAILING, -2, 0, 32767).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addComponent(labelJenis, -2, 63, -2).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(comboJenis, 0, -1, 32767)).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addComponent(namaField, -1, 129, 32767).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(addButton, -2, 36, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(deleteButton, -2, 36, -2))).addContainerGap()));
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(15, 15, 15).addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(labelJenis).addComponent(comboJenis, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(scrollPane, -1, 259, 32767).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(addButton).addComponent(namaField, -2, 31, -2).addComponent(deleteButton)).addContainerGap()));

    dialog = new JDialog();
    dialog.setModal(true);
    // With this panel as its content, pack sizes the dialog to the group layout's preferred sizes,
    // so the layout must be set up first.
    dialog.setContentPane(this);
    dialog.pack();

    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the dialog: on a 1920x1080 screen a 400x350 dialog goes to (960-200, 540-175) =
    // (760, 365).
    dialog.setLocation(dim.width / 2 - dialog.getSize().width / 2, dim.height / 2 - dialog.getSize().height / 2);
    table.addMouseListener(new DoubleClickDisposer(this));
    CategoryPanel panel = this;
    KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
    KeyStroke key2 = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
    // Enter in the name field adds, Delete in the table removes
    JComponent com = panel.namaField;
    // The value 1 is JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so each binding fires while
    // focus is in that component or a child; the shared "solve" key does not clash because every
    // component has its own maps.
    int c = 1;
    InputMap map = com.getInputMap(c);
    map.put(key2, "solve");
    com = panel.namaField;
    Action act = new ForwardingActionB(panel);
    ActionMap amap = com.getActionMap();
    amap.put("solve", act);
    com = table;
    map = com.getInputMap(c);
    map.put(key, "solve");
    com = table;
    act = new ForwardingActionA(panel);
    amap = com.getActionMap();
    amap.put("solve", act);
  }

  public final void openDialog(String jenis, String kategoriLabel) {
    jenisKas = jenis;
    CategoryPanel panel = this;
    // The combo must be filled before the selection, since a non-editable JComboBox ignores an
    // item that is not in its list.
    ReportUtils.fillCombo(comboJenis, "comboJenisKas");

    panel.comboJenis.setSelectedItem(jenisKas);

    // Runs after the selection because getComboName reads the selected jenis to choose the table.
    initTable();
    comboJenis.addActionListener(new ActionForwarder(this));

    dialog.setTitle("Tambah Kategori " + kategoriLabel);

    // The jenis combo is locked only when the label is exactly "Biaya".
    if (dialog.getTitle().equals("Tambah Kategori Biaya")) {
      comboJenis.setEnabled(false);
    }

    // The dialog is modal, so this call returns only after it closes.
    dialog.show();
  }

  private String getSelectedJenis() {
    return comboJenis.getSelectedItem().toString();
  }

  /**
   * Rebuilds the rows for the table chosen by the combo, with column names taken from the
   * database.
   */
  final void initTable() {
    String[] columns = DatabaseQueries.getColumnNames(getComboName());
    tableModel = new ReadOnlyTableModel(columns, 0);
    table.setRowHeight(20);
    DatabaseQueries.getAllData(getComboName(), columns, tableModel, table, 0, 0);
    // hide the first two columns
    int i = 0;
    // Columns 0 and 1 are shrunk to zero width, which needs at least two columns; the name column,
    // index 2, stays visible.
    for (; i < 2; i++) {
      table.getColumnModel().getColumn(i).setMinWidth(0);
      table.getColumnModel().getColumn(i).setMaxWidth(0);
    }//for
  }

  final String getNamaKategori() {
    return ReportUtils.capitalizeWords(ReportUtils.trimSpaces(namaField.getText()));
  }

  /**
   * The match is exact and case-sensitive: any other value, including "pengeluaran", selects the
   * income table.
   */
  final String getComboName() {
    if (getSelectedJenis().equals("Pengeluaran")) {
      return "comboKategoriPengeluaran";
    } else {
      return "comboKategoriPemasukan";
    }
  }

  /**
   * The cell in column 2 must not be null, or toString throws.
   */
  static String getCellText(int i) {
    Object o = table.getValueAt(i, 2);

    return o.toString();
  }

  static void tablePressed(CategoryPanel panel, MouseEvent event) {
    // getSelectedRow gives -1 when no row is selected, and getValueAt then throws.
    panel.pendingRow = table.getSelectedRow();
    selectedKategori = table.getValueAt(panel.pendingRow, 2).toString();
  }

  static void addPerformed(CategoryPanel panel, ActionEvent event) {
    // Only the raw text is checked here, so a name made of spaces passes this test.
    if (!panel.namaField.getText().isEmpty()) {
      // the name must not already be in the table
      int i = 0;
      boolean unique;
      while (true) {
        if (i >= table.getRowCount()) {
          unique = true;
          break;
        }
        System.out.println(getCellText(i).toLowerCase());
        // The normalized input is compared with every row, ignoring case; if a row holds Gaji and
        // the input normalizes to gaji, the loop stops with unique false and the message below is
        // shown.
        if (panel.getNamaKategori().equalsIgnoreCase(getCellText(i))) {
          unique = false;
          break;
        }
        i++;
      }
      if (unique) {
        String tableName = panel.comboJenis.getSelectedItem().toString().equalsIgnoreCase("pengeluaran") ? "comboKategoriPengeluaran"
          : "comboKategoriPemasukan";
        // The generated id comes first and the normalized name second, in the order the insert
        // expects.
        String[] values = {DatabaseQueries.getGenerateNewId(tableName), panel.getNamaKategori()};
        if (DatabaseHelper.insertData(panel.getComboName(), values)) {
          panel.initTable();
        }
        // The field is cleared even when the insert fails; only a successful insert reloads the
        // table.
        panel.namaField.setText("");
        return;
      }
      JOptionPane.showMessageDialog(null, "Kategori " + panel.getNamaKategori() + " sudah dibuat", "Name exist", JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    JOptionPane.showMessageDialog(null, "isi nama kategori", "", JOptionPane.INFORMATION_MESSAGE);
  }

  static void comboPerformed(CategoryPanel panel, ActionEvent event) {
  }

  static void deletePerformed(CategoryPanel panel, ActionEvent event) {
    if (selectedKategori != null) {
      // The && short-circuits, so nothing is deleted unless the user confirms, and the table
      // reloads only when both succeed.
      if (ReportUtils.confirm((JLayeredPane) null, "hapus", "hapus " + selectedKategori)
        && DatabaseHelper.deleteSingleData(panel.getComboName(), "nama", selectedKategori)) {
        panel.initTable();
        return;
      }
    } else {
      ReportUtils.showMessage((JLayeredPane) null, "pilih item");
    }
  }

}
