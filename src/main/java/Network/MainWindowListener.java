/*
 * Reacts to the main window's lifecycle: closing clears the shared Session.running flag, and
 * opening sets hand cursors, prepares the form fields, loads table and combo data, and shows the
 * form.
 */
package Network;

import java.awt.Cursor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MainWindowListener extends WindowAdapter {
    private MainFrame owner;

    MainWindowListener(MainFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void windowClosing(WindowEvent event) {
        System.out.println("close");
        Session.running = Boolean.FALSE;
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        owner.panelTable.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        owner.panelForm.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        owner.panelSearch.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        owner.panelMenu.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        owner.labelStatus.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // The date field parses and displays dates as day-month-year separated by dashes.
        owner.dateField.setFormats(new String[]{"dd-MM-yyyy"});
        owner.initFields();
        owner.resetFields();

        // mode must be non-null here; because the reset runs first, anything startEdit sets in
        // "ubah" mode is not cleared afterwards.
        if (owner.mode.equals("ubah")) {
            owner.startEdit();
        }

        owner.refreshTable();
        owner.fillCombo();
        owner.updateStatus();
        owner.showForm();
    }
}
