/*
 * Handles named keyboard commands by branching on the event's action command string: ESC hides
 * search, ENTER applies the search text, DELETE removes an item, F2 edits the selection, F1 or
 * CTRLT opens search, F3 focuses the search field and F5 reloads. Most of the state it touches is
 * static on MainWindow, and the stored window is passed only to the calls that take one.
 */
package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class KeyAction
extends AbstractAction {
    private MainWindow window;

    public KeyAction(MainWindow mainWindow, String string) {
        super(string);
        this.window = mainWindow;
        // Stores the name as the action command, so an event fired through a key binding reports
        // this name to the checks in actionPerformed.
        this.putValue("ActionCommandKey", string);
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        String string;
        if ((string = actionEvent.getActionCommand()).equals("ESC")) {
            MainWindow.hideSearch();
        }
        if (string.equals("ENTER")) {
            System.out.println("DETECT");
            // ENTER copies the typed text and refreshes only while the search field has focus.
            if (MainWindow.searchField.isFocusOwner()) {
                MainWindow.text = MainWindow.searchField.getText();
                MainWindow.pendingEdit = 1;
                MainWindow.refresh();
            }
        }
        // Deletion is skipped unless the results table is both visible and enabled.
        if (string.equals("DELETE") && MainWindow.resultsTable.isVisible() && MainWindow.resultsTable.isEnabled()) {
            MainWindow.removeItem(this.window, null);
        }
        if (string.equals("CTRLA")) {
            MainWindow.button.isFocusOwner();
        }
        if (string.equals("F2")) {
            MainWindow.editSelected(this.window, actionEvent);
        }
        if (string.equals("F1") || string.equals("CTRLT")) {
            MainWindow.openSearch(this.window, actionEvent);
        }
        if (string.equals("F3")) {
            MainWindow.searchField.requestFocus();
        }
        if (string.equals("F5")) {
            MainWindow.reload(this.window, null);
        }
    }
}
