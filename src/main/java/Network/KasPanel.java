package Network;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The cash list (tCashflow): Tambah opens the cash-entry form for a new entry, Ubah (or a double
 * click) opens it on the selected entry. The list state is static: the form reads the table name,
 * key columns and selected row from here and refreshes the list after saving (also named Selection).
 */
final class KasPanel extends JPanel {
    static String tableName = Tables.DATA_TABLE;
    static String[] updateKey;
    static List selectedRow = new ArrayList();
    static String fakturValue;
    static String title = "Kas";
    static JTable table = new JTable();
    static JFrame frame;

    KasPanel() {
        super(new BorderLayout());
        table = new JTable(); // one list per opening: the listeners below are added to it
        table.setDefaultRenderer(Object.class, new StripedTableCellRenderer());
        table.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent e) {
                select();
                if (e.getClickCount() == 2) {
                    openForm(true);
                }
            }
        });
        JButton tambahButton = new JButton("Tambah");
        tambahButton.addActionListener(e -> openForm(false));
        JButton ubahButton = new JButton("Ubah");
        ubahButton.addActionListener(e -> openForm(true));
        JPanel buttons = new JPanel();
        buttons.add(tambahButton);
        buttons.add(ubahButton);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        refresh();
    }

    /** Opens the cash list window (menu Keuangan), or brings the open one to the front. */
    static JFrame open() {
        if (frame != null && frame.isDisplayable()) {
            frame.toFront();
            return frame;
        }
        frame = new JFrame(title);
        frame.setContentPane(new KasPanel());
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setSize(900, 500);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        return frame;
    }

    /** Reloads the list from the cash table. */
    static void refresh() {
        updateKey = DatabaseQueries.getColumnNames(tableName);
        DatabaseQueries.getAllData(tableName, updateKey, new ReadOnlyTableModel(updateKey, 0), table, 0, 0);
        selectedRow = new ArrayList();
    }

    /** The selected row's values in column order (get(0) = faktur). */
    static void select() {
        selectedRow = new ArrayList();
        int row = table.getSelectedRow();
        for (int i = 0; row >= 0 && i < updateKey.length; i++) {
            selectedRow.add(table.getModel().getValueAt(table.convertRowIndexToModel(row), i));
        }
        fakturValue = selectedRow.isEmpty() ? null : (String) selectedRow.get(0);
    }

    private static void openForm(boolean edit) {
        if (edit && selectedRow.isEmpty()) {
            ReportUtils.showMessage(null, "pilih item");
            return;
        }
        IncomeEntryFrame form = new IncomeEntryFrame();
        if (edit) {
            form.buildLayout();
        } else {
            form.initAddForm();
        }
        form.setLocationRelativeTo(null);
        form.setVisible(true);
    }
}
