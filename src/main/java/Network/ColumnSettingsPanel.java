/*
 * Shows a modal dialog with one checkbox per column of a database table, so the user can choose
 * which columns are shown. The choice is stored as a dash-separated string of true/false flags in
 * the aturKolom entry keyed by a column label. openTable first makes sure this string exists and
 * has one flag per current column, resetting it to all true otherwise. It then builds the
 * checkboxes, restores their state from the string and blocks on the dialog. Each click rewrites
 * the whole string from all boxes in order and refreshes the view named by treeNama.
 */
package Network;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

public final class ColumnSettingsPanel extends JPanel {

    /**
     * Created once in the constructor with this panel as its content pane, and reused by every
     * openTable call.
     */
    private JDialog dialog;
    private String[] columnNames;
    private String columnLabel;
    private String tableName;
    private JPanel cardPanel = new JPanel();
    private JScrollPane scrollPane = new JScrollPane();

    /**
     * This panel's own checkboxes, one per column of the open table.
     */
    private JPanel checkBoxPanel;

    public ColumnSettingsPanel() {
        checkBoxPanel = new JPanel();
        setLayout(new CardLayout());        

        scrollPane.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Tampilkan Kolom : ", TitledBorder.LEFT, TitledBorder.TOP));
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setViewportBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1)));
        scrollPane.setViewportView(checkBoxPanel);

        GroupLayout cardPanelLayout = new GroupLayout(cardPanel);
        cardPanel.setLayout(cardPanelLayout);
        cardPanelLayout.setHorizontalGroup(
            cardPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(cardPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 171, Short.MAX_VALUE)
            .addContainerGap()));
        cardPanelLayout.setVerticalGroup(
            cardPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(cardPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 425, Short.MAX_VALUE)
            .addGap(15, 15, 15)));

        // This is the only card in the CardLayout, so it is always the one shown.
        add(cardPanel, "card2");

        dialog = new JDialog();
        dialog.setModal(true); 
        dialog.setContentPane(this);
        dialog.setIconImage(new IconUtils().loadIcon("setting"));
    }

    /**
     * setVisible(true) on the modal dialog returns only after the user closes it. A treeNama other
     * than the three handled values saves changes but refreshes nothing.
     */
    public final void openTable(String table, String column, String treeNama){
        this.columnLabel = column;        
        System.out.println("colAturKolom : " + column);
        tableName = table;
        // This runs before the check below so the stored flags are created or reset first. After
        // it, shouldUpdate normally returns false and the checkboxes get built.
        selectAllColumns(columnLabel);
        if(!shouldUpdate(columnLabel)){
            // The title drops the first character of the table name.
            dialog.setTitle("Tabel " + table.substring(1));

            columnNames = DatabaseQueries.getColumnNames(table);
            // A table opened again gets a fresh set of checkboxes, not a second one.
            checkBoxPanel.removeAll();
            for (String columnName : columnNames) {
                JCheckBox lCheckBox;
                    lCheckBox = new JCheckBox(columnName.replaceAll("_", " "));
                lCheckBox.setPreferredSize(new Dimension(130,17));
                checkBoxPanel.add(lCheckBox);
                lCheckBox.addActionListener(event->{
                    // The string is rebuilt from every box in panel order. For example, boxes
                    // checked, unchecked, checked give "true-false-true-", the same format
                    // selectAllColumns writes.
                    String newAturKolom = "";
                    for (Component c : checkBoxPanel.getComponents()){
                        if(c instanceof JCheckBox){
                            JCheckBox box = (JCheckBox)c;
                            newAturKolom+= box.isSelected()+"-"; 
                        }
                    }
                    DatabaseHelper.updateData("aturKolom", "kode", new String[]{columnLabel}, "aturKolom", new String[]{newAturKolom});
                    switch (treeNama) {
                        case "master":
                            MasterPanel.refreshTable();
                            break;
                        case "transaksi":
                            TransactionPanel.refreshTable();
                            break;
                        case "requestTabel":
                            RequestTablePanel.reloadTable();
                            break;
                    }
                });
            }

            restoreColumnChecks(columnLabel);

            // Each column gets 25 pixels of height, so 12 columns ask for 300. Past the view's
            // height the list scrolls vertically, since horizontal scrolling is disabled in the
            // constructor.
            checkBoxPanel.setPreferredSize(new Dimension(100, 25 * columnNames.length));
        }

        checkBoxPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
        dialog.repaint();
        dialog.revalidate();
        dialog.pack();

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the dialog using the panel's size after pack, which stands in for the dialog's
        // size.
        dialog.setLocation((screenSize.width / 2) - (getSize().width / 2), (screenSize.height / 2) - (getSize().height / 2));
        dialog.setVisible(true);
    }

    private void selectAllColumns(String itemSelected) {
        // Makes sure an entry exists for this label with a default of true. If the entry is empty
        // or has the wrong number of flags, it is overwritten with one true per column.
        DatabaseUtil.addColumn("aturKolom", itemSelected, "true", null);

        if (shouldUpdate(itemSelected)) {
            // Stored as a dash-separated list of visibility flags, one per column
            String newAturKolom = "";
            int columnCount = DatabaseQueries.getColumnCount(tableName);
            for (int i = 0; i < columnCount; i++) {
                newAturKolom+= "true-";
            }

            DatabaseHelper.updateData("aturKolom", "kode", new String[]{itemSelected}, "aturKolom", new String[]{newAturKolom});
        }
    }

    private boolean shouldUpdate(String column){
        String colAturKolom = DatabaseQueries.getFirstOneDataWhere("aturKolom", column, "kode", "aturKolom");
        // The null and empty checks come first, so isColumnCountValid only ever splits a stored
        // value.
        return colAturKolom == null || colAturKolom.isEmpty() || colAturKolom.equals("")
                || !isColumnCountValid();
    }

    private boolean isColumnCountValid() {
        // Reads the flags for the columnLabel field, not a parameter, so openTable must set that
        // field before any call.
        final String aturKolom = DatabaseQueries.getFirstOneDataWhere("aturKolom", columnLabel, "kode", "aturKolom");
        int columnCount = DatabaseQueries.getColumnCount(tableName);
        // split drops trailing empty strings, so "true-false-true-" counts as 3 flags and matches
        // a three-column table.
        return columnCount == aturKolom.split("-").length;
    }

    private void restoreColumnChecks(String column) {
        String aturKolom = DatabaseQueries.getFirstOneDataWhere("aturKolom", column, "kode", "aturKolom");
        if(aturKolom != null){
            String[] value = aturKolom.split("-");
            int index = 0;
            for (Component c : checkBoxPanel.getComponents()) {
                if(c instanceof JCheckBox){
                    JCheckBox box = (JCheckBox)c;
                    // Boolean.parseBoolean turns anything but "true" (ignoring case) into false.
                    // The index advances for every component, which lines up with the flags
                    // because the panel holds only the checkboxes added in openTable.
                    box.setSelected(Boolean.parseBoolean(value[index]));
                }
                index++;
            }
        }
    }
}
