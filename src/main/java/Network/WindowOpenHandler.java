/*
 * Runs the main window's startup once it opens: connect, build and fill the table under a wait
 * cursor, apply settings, then pick the workspace from the menu key and focus the entry field.
 */
package Network;

import java.awt.Cursor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowOpenHandler extends WindowAdapter {
  private MainFrame frame;

  WindowOpenHandler(MainFrame window) {
    this.frame = window;
  }

  @Override
  public final void windowOpened(WindowEvent event) {
    frame.prepareConnection();
    MainFrame.openConnection();
    frame.initTable();
    frame.contentPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    MainFrame.loadRows();
    frame.contentPane.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    frame.setSettings();
    Pengaturan.General.setSetting(frame.settings);
    // The menu key carries a one-character prefix that is stripped before use
    frame.setWorkspace(MainFrame.menuKey.substring(1));
    frame.setDefaultWorkspace(MainFrame.menuKey.substring(1));
    // Add is enabled from a permission name built from the stripped key, e.g. key "Xabc" checks
    // "tambah_abc".
    frame.tambahButton.setEnabled(MainFrame.isTambahEnabled("tambah_" + MainFrame.menuKey.substring(1)));
    frame.tambahField.requestFocus();
  }

  @Override
  public final void windowClosing(WindowEvent event) {}
}
