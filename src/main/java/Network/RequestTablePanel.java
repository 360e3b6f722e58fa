package Network;

/** The "requestTabel" list view of the column settings: reloads the master-data list it shows. */
final class RequestTablePanel {
    static void reloadTable() {
        MasterPanel.refreshTable();
    }
}
