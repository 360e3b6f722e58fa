/*
 * Shows a modal dialog of checkboxes for picking master tables to delete, and sends one command
 * per ticked table. The constructor builds and lays out the panel, clears every box, then shows
 * itself in a modal JDialog, so it does not return until that dialog is hidden or closed. The
 * select-all box drives the five table boxes through uncheckAll and its own loop, both walking the
 * panel's direct children. The delete button checks that a table box is ticked, asks for
 * confirmation, builds a label-to-selected map and sends a command for each true entry before
 * hiding the dialog.
 */
package Pengaturan;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import Network.CommandRunner;
import Network.ReportUtils;

public final class HapusMaster extends JPanel
{
    /**
     * Creates new form HapusMaster
     */
    public HapusMaster()
    {
        // Components are created before the layout below refers to them; GroupLayout adds each one
        // as a direct child of this panel, which the checkbox loops later rely on.
        selectAllCheckBox = new javax.swing.JCheckBox();
        barangCheckBox = new javax.swing.JCheckBox();
        suplierCheckBox = new javax.swing.JCheckBox();
        pelangganCheckBox = new javax.swing.JCheckBox();
        salesCheckBox = new javax.swing.JCheckBox();
        karyawanCheckBox = new javax.swing.JCheckBox();
        deleteButton = new javax.swing.JButton();
        separator1 = new javax.swing.JSeparator();
        separator2 = new javax.swing.JSeparator();

        setBackground(new Color(204,204,255));

        selectAllCheckBox.setText("Pilih Semua");
        selectAllCheckBox.addActionListener(evt -> selectAllCheckBoxActionPerformed(evt));

        barangCheckBox.setText("Barang");

        suplierCheckBox.setText("Suplier");

        pelangganCheckBox.setText("Pelanggan");

        salesCheckBox.setText("Sales");

        karyawanCheckBox.setText("Karyawan");

        deleteButton.setText("Hapus");
        deleteButton.addActionListener(evt -> deleteButtonActionPerformed(evt));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontally everything sits between fixed 27-pixel margins, the button is indented 34
        // pixels under the boxes, and the 0-to-35 gap can grow to Short.MAX_VALUE so the
        // separators stretch when the dialog is widened.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(separator2)
                    .addComponent(separator1, GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(selectAllCheckBox)
                            .addComponent(barangCheckBox)
                            .addComponent(suplierCheckBox)
                            .addComponent(pelangganCheckBox)
                            .addComponent(salesCheckBox)
                            .addComponent(karyawanCheckBox)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(34, 34, 34)
                                .addComponent(deleteButton)))
                        .addGap(0, 35, Short.MAX_VALUE)))
                .addGap(27, 27, 27))
        );

        // Gives all six checkboxes the width of the widest one so they line up.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {barangCheckBox, suplierCheckBox, pelangganCheckBox, salesCheckBox, karyawanCheckBox, selectAllCheckBox});

        // Vertically the order is select-all, separator, the five table boxes at 23 pixels each,
        // separator, button, with a bottom gap of at least 40 pixels that absorbs extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addComponent(selectAllCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(separator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1)
                .addComponent(barangCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(suplierCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pelangganCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(salesCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(karyawanCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addGap(16, 16, 16)
                .addComponent(separator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(deleteButton)
                .addContainerGap(40, Short.MAX_VALUE))
        );

        // Only the five table boxes share a forced height; the select-all box keeps its preferred
        // height.
        layout.linkSize(SwingConstants.VERTICAL, new Component[] {barangCheckBox, suplierCheckBox, pelangganCheckBox, salesCheckBox, karyawanCheckBox});

        // Starts with nothing ticked, the select-all box included.
        uncheckAll();
        
        // The panel becomes the dialog's content pane; because the dialog is modal,
        // setVisible(true) below blocks the calling thread until the dialog is hidden, as
        // deleteButtonActionPerformed does on success.
        dialog = new JDialog();
        dialog.setTitle("Menghapus master");
        dialog.setModal(true);
        dialog.setContentPane(this);
        dialog.setLocationRelativeTo(null);
        // pack sizes the dialog from the layout's preferred sizes; that size must be known before
        // the manual centering below, which overrides the earlier setLocationRelativeTo.
        dialog.pack();
        dialog.setResizable(true);
        
        // Centering by hand: on a 1920x1080 screen with a 240x320 dialog, x = 960 - 120 = 840 and
        // y = 540 - 160 = 380.
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        dialog.setLocation(
            dim.width / 2 - dialog.getSize().width / 2,
            dim.height / 2 - dialog.getSize().height / 2);   
        dialog.setVisible(true);
    }

    /**
     * Clears every checkbox that is a direct child of this panel, select-all included; a box
     * nested inside another container would not be reached.
     */
    final void uncheckAll()
    {
        for(Component c : getComponents())
        {
            if(c instanceof JCheckBox)
            {
                ((JCheckBox)c).setSelected(false);  
            }
        }
    }

    /**
     * Mirrors the select-all box onto the rest: unticking it clears all boxes, while ticking it
     * sets every box, itself included, so it stays ticked.
     */
    private void selectAllCheckBoxActionPerformed(ActionEvent evt)
    {
        if(!selectAllCheckBox.isSelected())
        {
            uncheckAll();
            return;
        }
        for(Component c : getComponents())
        {
            if(c instanceof JCheckBox)
            {
                ((JCheckBox)c).setSelected(true);
            }
        }
    }

    /**
     * Deletes only after two gates pass, at least one table box ticked and a yes to the
     * confirmation; failing either returns with the dialog still open.
     */
    private void deleteButtonActionPerformed(ActionEvent evt)
    {
        boolean noneSelected = true;
        for(Component c : getComponents())
        {
            // Only a ticked table box counts; the select-all box alone deletes nothing.
            if(c instanceof JCheckBox && c != selectAllCheckBox && ((JCheckBox)c).isSelected())
            {
                noneSelected = false;
                break;
            }
        }
        if(noneSelected)
        {
            ReportUtils.showMessage(null, "Pilih salah satu tabel untuk hapus !");
            return;
        }
        if(ReportUtils.confirm(null, "konfirmasi", "Yakin menghapus tabel ?"))
        {
            // table label -> whether it is selected for deletion
            Map<String, Boolean> map = new HashMap<>();
            // A box whose label contains "Semua" is kept out of the map, so the select-all box
            // never produces a command; unticked table boxes are stored as false.
            for(Component c : getComponents())
            {
                if(c instanceof JCheckBox)
                {
                    String text = ((JCheckBox)c).getText();
                    Boolean selected = ((JCheckBox)c).isSelected();
                    if(!text.contains("Semua"))
                    {
                        System.out.println("label " + text);
                        map.put(text, selected);
                    }
                }
            }
            // HashMap iteration order is unspecified, so commands may go out in any order; each
            // ticked table sends "d" plus its label, e.g. "dBarang" for the Barang box.
            map.forEach((tableName, selected) -> {
                System.out.print(tableName + "=" + selected + " ");
                if(selected)
                {
                    System.out.print(tableName + " only true =" + selected + " ");
                    CommandRunner.send("d" + tableName);
                }
            });
            // The success message and hiding come straight after the loop; hiding the modal dialog
            // lets the constructor's blocking setVisible call return.
            JOptionPane.showMessageDialog(null, "Hapus data master berhasil", "", JOptionPane.INFORMATION_MESSAGE);
            dialog.setVisible(false);
        }
    }
    
    // Variables declaration - do not modify                     
    JDialog dialog;
    private javax.swing.JCheckBox barangCheckBox;
    private javax.swing.JButton deleteButton;
    private javax.swing.JCheckBox karyawanCheckBox;
    private javax.swing.JCheckBox pelangganCheckBox;
    private javax.swing.JCheckBox salesCheckBox;
    private javax.swing.JSeparator separator1;
    private javax.swing.JSeparator separator2;
    private javax.swing.JCheckBox suplierCheckBox;
    /**
     * Unlike the table boxes this field is package-private; deleteButtonActionPerformed compares
     * against it by identity to skip it when looking for a ticked table.
     */
    JCheckBox selectAllCheckBox;    
    // End of variables declaration       
}
