/*
 * Shows the operator records (kode, username, password) in a table and lets the user add, edit or
 * delete them. The constructor builds the table, the buttons and their layout, then moves the
 * panel into a modal JDialog centred on the screen, and initWindow shows that dialog. All shared
 * state is static: the table, its model, the selected row and the selected kode and username. The
 * handler objects are built with this frame, and the static on* methods take the frame for the
 * same kind of call back. Delete refuses the "Master" kode and the operator in
 * Network.Session.activeKode.
 */
package Pengaturan;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

public final class OperatorFrame extends JFrame {
    /**
     * Replaced by a new three-column, non-editable model on every loadOperators call, so the model
     * the table held before is dropped.
     */
    private static DefaultTableModel tableModel;
    /**
     * Holds the text of view columns 1 and 2 of the last row picked by mouse or key. The empty
     * string means nothing has been picked since the last reload.
     */
    public static String selectedKode, selectedUsername;
    /**
     * View index of the last picked row, or -1 when the table had no selection at that moment.
     */
    static int selectedRow;
    /**
     * The window the user actually sees. The frame is packed, but its panel is moved into this
     * dialog.
     */
    JDialog dialog;
    private JButton btnAdd, btnEdit, btnDelete;
    private JScrollPane scrollPane;
    private JPanel contentPanel;
    static JTable table;
    private JButton btnOk;

    /**
     * Database table name passed to the load and delete queries. loadOperators sets it back to the
     * same value.
     */
    static String operatorTable = "dOperator";

    public OperatorFrame() {
        contentPanel = new JPanel();
        scrollPane = new JScrollPane();
        table = new JTable();
        btnAdd = new JButton();
        btnEdit = new JButton();
        btnDelete = new JButton();
        btnOk = new JButton();

        // Closing disposes only this frame, so the rest of the application keeps running.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        //---- table ----
        table.setModel(new DefaultTableModel(
                new Object[][]{
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                },
                new String[]{
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));

        table.addMouseListener(new TableMouseHandler(this));

        table.addKeyListener(new TableKeyHandler(this));

        scrollPane.setViewportView(table);

        //---- button Add ----
        btnAdd.setIcon(new ImageIcon(getClass().getResource("/icon/add.png")));
        btnAdd.setText("Tambah");
        btnAdd.addActionListener(new AddButtonHandler(this));

        //---- button Edit ----
        btnEdit.setText("Edit");
        btnEdit.addActionListener(new EditButtonHandler(this));


        //---- button Delete ----
        btnDelete.setText("Hapus");
        btnDelete.addActionListener(new DeleteButtonHandler(this));


        //---- button OK ----
        btnOk.setText("OK");
        btnOk.addActionListener(new OkButtonHandler(this));

        //======== contentPane ========
        GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        // Horizontally the scroll pane fills the width. Add, Edit and Delete sit at the left, and
        // OK is pushed right by a gap of at least 123 that can grow.
        contentPanelLayout.setHorizontalGroup(
                contentPanelLayout.createParallelGroup()
                        .addGroup(contentPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(contentPanelLayout.createParallelGroup()
                                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                        .addGroup(contentPanelLayout.createSequentialGroup()
                                                .addComponent(btnAdd)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(btnEdit)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(btnDelete)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 123, Short.MAX_VALUE)
                                                .addComponent(btnOk)))
                                .addContainerGap())
        );
        // Vertically the table gets a preferred height of 201 and can grow. The four buttons share
        // one baseline below it, with 14 pixels under them.
        contentPanelLayout.setVerticalGroup(
                contentPanelLayout.createParallelGroup()
                        .addGroup(contentPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 201, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(btnAdd)
                                        .addComponent(btnEdit)
                                        .addComponent(btnDelete)
                                        .addComponent(btnOk))
                                .addGap(14, 14, 14))
        );

        // Wraps the panel in the frame's own content pane. This layout only counts until the panel
        // is moved into the dialog below.
        GroupLayout contentPaneLayout = new GroupLayout(getContentPane());
        getContentPane().setLayout(contentPaneLayout);
        contentPaneLayout.setHorizontalGroup(
                contentPaneLayout.createParallelGroup()
                        .addGroup(GroupLayout.Alignment.TRAILING, contentPaneLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())
        );
        contentPaneLayout.setVerticalGroup(
                contentPaneLayout.createParallelGroup()
                        .addGroup(contentPaneLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addContainerGap())
        );
        // Packing here sizes the panel inside the frame before the panel gets its new parent.
        pack();

        new OperatorForm();

        // the panel is shown in a modal dialog centred on the screen
        dialog = new JDialog();
        dialog.setModal(true);
        // A Swing component has only one parent, so this takes contentPanel out of the frame's
        // content pane and leaves the frame empty.
        dialog.setContentPane(contentPanel);
        // Packing must come before centring, because the location below is computed from the
        // dialog's packed size.
        dialog.pack();
        dialog.setResizable(false);

        Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
        // The dialog is centred on the screen. For example, a 1920x1080 screen and a 500x300
        // dialog give the location (960-250, 540-150) = (710, 390).
        dialog.setLocation(size.width / 2 - dialog.getSize().width / 2, size.height / 2 - dialog.getSize().height / 2);
    }

    /**
     * The window listener is added before setVisible, because on a modal dialog setVisible blocks
     * until the dialog is disposed, for example by onOk.
     */
    public final void initWindow() {
        dialog.addWindowListener(new DialogWindowHandler(this));
        dialog.setTitle("Operator");
        dialog.setVisible(true);
    }

    /**
     * Rebuilds the table from the database. Each column name has its underscores replaced by
     * spaces and is passed through capitalizeWords to make the header. getAllData then fills the
     * new model, and the zebra renderer, a 28-pixel row height and a 12-point plain font are
     * applied.
     */
    public static void loadOperators() {
        operatorTable = "dOperator";
        // Clearing the selection after every reload means edit and delete need a fresh pick. These
        // fields start as null, so this method must run before editSelectedOperator or onDelete reads
        // them.
        selectedKode = "";
        selectedUsername = "";

        String[] colName = {"kode", "username", "password"};

        // The loop bound of 3 must match the length of colName.
        String[] cols = new String[3];
        for (int i = 0; i < 3; i++)
            cols[i] = Network.ReportUtils.capitalizeWords(colName[i].replace("_", " "));
        tableModel = new NonEditableTableModel(cols, 0);

        Network.DatabaseQueries.getAllData(operatorTable, colName, tableModel, table, 0, 0);
        table.setDefaultRenderer(Object.class, new Network.ZebraCellRenderer());
        table.setRowHeight(28);
        table.setFont(new Font("", Font.PLAIN, 12));
    }

    /**
     * An empty selectedKode means no row has been picked since the last reload. In that case the
     * user is told to choose an operator, and no form opens.
     */
    static void editSelectedOperator() {
        if (!selectedKode.isEmpty()) {
            new OperatorForm().showEdit();
            return;
        }
        Network.ReportUtils.showMessage((JLayeredPane) null, "pilih operator untuk di ubah !");
    }

    /**
     * The click is ignored for the selection fields when getSelectedRow returns -1.
     */
    static void onTableMouseClicked(OperatorFrame frame, MouseEvent event) {
        // This reads view columns 1 and 2 of the clicked row. Like the key handler, it leaves the
        // previous kode and username when the click left no row selected.
        if ((selectedRow = table.getSelectedRow()) >= 0) {
            selectedKode = table.getValueAt(selectedRow, 1).toString();
            selectedUsername = table.getValueAt(selectedRow, 2).toString();
        }
    }

    /**
     * Does the same work as the mouse handler, so a selection made with the keyboard is stored as
     * well.
     */
    static void onTableKey(OperatorFrame frame, KeyEvent event) {
        if ((selectedRow = table.getSelectedRow()) >= 0) {
            selectedKode = table.getValueAt(selectedRow, 1).toString();
            selectedUsername = table.getValueAt(selectedRow, 2).toString();
        }
    }

    /**
     * Each add opens a new OperatorForm in "tambah" mode. This method does not reload the table
     * itself.
     */
    static void onAdd(OperatorFrame frame, ActionEvent event) {
        OperatorForm form = new OperatorForm();
        form.mode = "tambah";
        form.formDialog.setTitle("Tambah Operator");
        form.formDialog.setVisible(true);
    }

    static void onEdit(OperatorFrame frame, ActionEvent event) {
        editSelectedOperator();
    }

    /**
     * Three checks run in order before the user is asked to confirm. The kode must be non-empty
     * and exist in dOperator, it must not be "Master", and it must not be the kode of the active
     * session. Each refusal shows a message and leaves canDelete false.
     */
    static void onDelete(OperatorFrame frame, ActionEvent event) {
        boolean canDelete;
        if (!selectedKode.isEmpty() && Network.DatabaseQueries.checkExistId("dOperator", "kode", selectedKode)) {
            if (selectedKode.equals("Master")) {
                Network.ReportUtils.showMessage((JLayeredPane) null, "tidak bisa menghapus master");
                canDelete = false;
            } else if (selectedKode.equals(Network.Session.activeKode)) {
                Network.ReportUtils.showMessage((JLayeredPane) null, "tidak bisa menghapus operator yang sedang aktif");
                canDelete = false;
            } else {
                canDelete = true;
            }
        } else {
            Network.ReportUtils.showMessage((JLayeredPane) null, "pilih operator untuk dihapus");
            canDelete = false;
        }
        if (canDelete && Network.ReportUtils.confirm(frame.getLayeredPane(), selectedKode,
                new StringBuilder("hapus operator ").append(selectedKode).append(" ?").toString())) {
            // The kode is copied first because a successful delete calls loadOperators, which
            // resets selectedKode to "".
            String kode = selectedKode;
            // A successful delete reloads the table and clears the selection. A failed delete
            // shows a dialog and keeps the current selection.
            if (Network.DatabaseHelper.deleteSingleData(operatorTable, "kode", kode)) {
                loadOperators();
                return;
            }
            JOptionPane.showMessageDialog(null, "gagal menghapus operator", "", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Disposing the dialog ends the blocking setVisible call in initWindow.
     */
    static void onOk(OperatorFrame frame, ActionEvent event) {
        frame.dialog.dispose();
    }

    static void addRowMouseListener(OperatorFrame frame) {
        table.addMouseListener(new RowMouseHandler(frame));
    }

    /**
     * Each KeyBinding value gets its name mapped to a KeyAction and its keystroke mapped to that
     * name. The WHEN_IN_FOCUSED_WINDOW map lets the keys fire while the table's window has focus,
     * even when the table itself does not. If two bindings share a keystroke, the later one
     * replaces the earlier.
     */
    static void installKeyBindings(OperatorFrame frame) {
        ActionMap actionMap = table.getActionMap();
        InputMap inputMap = table.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        KeyBinding[] bindings;
        int length = (bindings = KeyBinding.allValues()).length;
        for (int i = 0; i < length; i++) {
            KeyBinding binding = bindings[i];
            actionMap.put(binding.getName(), new KeyAction(frame, binding.getName()));
            inputMap.put(binding.getKeyStroke(), binding.getName());
        }
        table.setActionMap(actionMap);
        table.setInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW, inputMap);
        table.setVisible(true);
    }

    /**
     * This binding sits in the table's own WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map, so it takes the
     * place of JTable's default Enter action, which moves to the next row, and runs EnterAction
     * instead.
     */
    static void bindEnterKey(OperatorFrame frame) {
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(keyStroke, "Solve");
        table.getActionMap().put("Solve", new EnterAction(frame));
    }

    /**
     * Goes through the same path as the Edit button, so the empty-selection message applies here
     * too.
     */
    static void performEdit(OperatorFrame frame) {
        editSelectedOperator();
    }
}
