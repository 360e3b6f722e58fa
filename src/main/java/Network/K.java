/*
 * When the window first opens, this listener sets hand cursors on the main panels, applies the
 * date format and header labels, runs the Main setup steps in their fixed order with data loading
 * and status setup placed between them, and, outside edit mode, loads the detail and header
 * records for the current id before showing the dialog.
 */
package Network;

import java.awt.Cursor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class K extends WindowAdapter
{
    private Main main;

    K(Main main)
    {
        this.main = main;
    }

    @Override
    public final void windowOpened(WindowEvent event)
    {
        Main.loaded = Boolean.TRUE;
        main.panelMain.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        main.panelHeader.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        main.panelFooter.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        main.panelTable.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        main.panelForm.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        main.panelButtons.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        main.panelDetail.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        Main.dateChooser.setFormats(new String[] { "dd-MM-yyyy" });
        main.labelTitle.setText("PPN " + Config.ppn + "%");
        main.labelInfo.setText(App.storeName);
        // The logo is added only when the config is loaded and the path names an existing regular
        // file; otherwise the label shows just the store name.
        if ((Config.isLoaded()) && (new java.io.File(Config.getLogo()).isFile()))
            main.labelInfo.setIcon(IconUtils.loadScaledIcon(Config.getLogo(), 40));
        main.setupPart1();
        main.setupPart2();
        main.setupPart3();
        main.setupPart4();
        main.setupPart5();
        main.setupPart6();
        main.setupPart7();
        main.setupPart8();
        main.setupPart9();
        main.setupPart10();
        main.loadData();
        main.setupPart11();
        main.setupPart12();
        main.initStatus();
        main.setupPart13();
        main.setupPart14();
        main.paymentCombo.setSelectedItem("Tunai");
        if (!Main.editMode)
        {
            // The detail table name is tablePrefix plus "Detail", and both loads use the same
            // currentId.
            main.loadDetail(Main.tablePrefix + "Detail", Main.currentId);
            main.loadHeader(Main.tablePrefix, Main.currentId);
            Main.fillRows(Main.detailRows);
        }
        main.dialog.setVisible(true);
        main.txtField.setEditable(false);
        main.txtOther.setEditable(false);
    }

    /**
     * Nothing is done on closing.
     */
    @Override
    public final void windowClosing(WindowEvent event)
    {
    }
}
