/*
 * One check box is built per right column, in dOperator's column order, and columns and boxes stay
 * index-aligned so box i always maps to column i in loadRights and saveRights. Both the combo and
 * the save button get an AksesListener, and handleAction tells them apart by event source. Rights
 * are stored as the texts "true" or "false".
 */
package Pengaturan;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import Network.DatabaseHelper;
import Network.DatabaseQueries;
import Network.ReportUtils;
import Network.Session;

/**
 * Access rights of one operator: a check box for each right column of dOperator (every column but
 * kode, username and password). Choosing an operator reads its rights; Simpan stores them, and when
 * the operator is the logged-in one its Session.accessMap is read again.
 */
public final class AksesUtil extends JDialog {
    /**
     * Filled once at construction from the kode column; operators added later appear only in a
     * newly opened dialog.
     */
    JComboBox<String> operatorBox = new JComboBox<>(DatabaseQueries.getSingleColumn("dOperator", "kode"));
    JButton saveButton = new JButton("Simpan");
    String[] columns;
    List<JCheckBox> boxes = new ArrayList<>();

    public AksesUtil() {
        // Copied into an ArrayList because the fixed-size list from Arrays.asList throws on
        // removeAll when something matches.
        List<String> rights = new ArrayList<>(Arrays.asList(DatabaseQueries.getColumnNames("dOperator")));
        rights.removeAll(Arrays.asList("kode", "username", "password"));
        columns = rights.toArray(new String[0]);
        // Zero rows lets the grid grow downward three boxes per row; seven rights, for example,
        // give three rows.
        JPanel boxPanel = new JPanel(new GridLayout(0, 3, 5, 5));
        for (String column : columns) {
            // Underscores become spaces only in the label; the raw column name stays in columns
            // for the queries.
            JCheckBox box = new JCheckBox(ReportUtils.capitalizeWords(column.replace("_", " ")));
            boxes.add(box);
            boxPanel.add(box);
        }
        // Two listener instances of the same type; each routes to handleAction.
        operatorBox.addActionListener(new AksesListener(this));
        saveButton.addActionListener(new AksesListener(this));
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        panel.add(operatorBox, BorderLayout.NORTH);
        JScrollPane scroll = new JScrollPane(boxPanel);
        scroll.getVerticalScrollBar().setUnitIncrement(20);
        panel.add(scroll, BorderLayout.CENTER);
        panel.add(saveButton, BorderLayout.SOUTH);
        setTitle("Hak Akses");
        setContentPane(panel);
        // Must follow the loop that fills boxes, so the boxes show the first selected operator's
        // rights before the dialog appears.
        loadRights();
        pack();
        // Many rights: no taller than the screen, the boxes scroll.
        java.awt.Rectangle screen = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        // Clamps only when pack made the dialog taller than the usable screen area; the added
        // width makes room for the vertical scroll bar that then appears.
        if (getHeight() > screen.height) {
            setSize(getWidth() + scroll.getVerticalScrollBar().getPreferredSize().width, screen.height);
        }
        setLocationRelativeTo(null);
    }

    void loadRights() {
        // values is indexed like columns; Boolean.parseBoolean ticks a box only for "true" in any
        // letter case, so any other text, or null, leaves it unticked.
        String[] values = DatabaseQueries.getSingleRow("dOperator", "kode", columns, (String) operatorBox.getSelectedItem());
        for (int i = 0; i < columns.length; i++) {
            boxes.get(i).setSelected(Boolean.parseBoolean(values[i]));
        }
    }

    void saveRights() {
        String kode = (String) operatorBox.getSelectedItem();
        // Built in column order; with three rights and the first and last ticked, values becomes
        // {"true","false","true"}.
        String[] values = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            values[i] = String.valueOf(boxes.get(i).isSelected());
        }
        // A failed update returns before the session reload and without the success message.
        if (!DatabaseHelper.updateData("dOperator", "kode", columns, kode, values)) {
            return;
        }
        // Only the logged-in operator's rights are cached in Session.accessMap, so only then is a
        // reload needed for changes to take effect at once.
        if (kode.equals(Session.activeKode)) {
            Session.accessMap = HakAksesUi.loadPermissions();
        }
        ReportUtils.showMessage(null, "hak akses " + kode + " disimpan");
    }

    /**
     * Any source other than operatorBox is treated as the save button.
     */
    static void handleAction(AksesUtil util, ActionEvent e) {
        if (e.getSource() == util.operatorBox) {
            util.loadRights();
        } else {
            util.saveRights();
        }
    }
}
