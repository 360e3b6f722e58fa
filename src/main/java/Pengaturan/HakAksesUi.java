/*
 * Turns the active operator's row in the dOperator table into on/off switches for Swing controls.
 * loadPermissions builds a map from column names to booleans. The apply and enable methods build
 * lookup keys from the modul name and the control text, then read Network.Session.accessMap. The
 * kartu stok menu item and the label instead query the database directly on each call.
 */
package Pengaturan;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public final class HakAksesUi {

    static {
        // Reading these fields loads Network.Session together with this class
        String kodeKolom = Network.Session.kodeKolom;
        String nilaiKolom = Network.Session.nilaiKolom;
    }

    public static Map loadPermissions() {
        // Names and values are paired by position, so each value gets the column name at the same
        // index.
        String[] kunci = Network.DatabaseQueries.getColumnNames("dOperator");
        String[] nilai = Network.DatabaseQueries.getSingleRow("dOperator",
                "kode",
                kunci,
                Network.Session.activeKode);
        Map map = new HashMap();
        int idx = 0;
        for (String nilaiStr : nilai) {
            // parseBoolean gives true only for "true" in any case, so any other text or a null
            // cell becomes false.
            map.put(kunci[idx], Boolean.parseBoolean(nilaiStr));
            idx++;
        }
        return map;
    }

    /**
     * Each button needs a key in accessMap, because a missing key unboxes null and throws
     * NullPointerException.
     */
    public static void enableWindowButtons(JPanel panel) {
        for (Component component : panel.getComponents()) {
            if (component instanceof JButton) {
                String text = ((JButton) component).getText();
                // A button labelled "Barang" is looked up as "jendela_barang".
                String key = "jendela_" + text.toLowerCase();
                component.setEnabled((Boolean) Network.Session.accessMap.get(key));
            }
        }
    }

    /**
     * Only "transaksi" and "master" change anything, and any other tipe leaves the panel
     * untouched.
     */
    public static void applyRoleAccess(JPanel panel,
                                       String modul,
                                       String tipe) {
        if (tipe.equals("transaksi")) {
            for (Component component : panel.getComponents()) {
                if (component instanceof JButton) {
                    // Only the first word of the label counts, so with modul "Barang Masuk" a
                    // button "Tambah Data" reads key "tambah_barang_masuk".
                    String prefix = ((JButton) component).getText().split(" ")[0].toLowerCase();
                    if (((JButton) component).isVisible() && !prefix.equals("refresh")) {
                        String key = prefix + "_" + modul.replace(" ", "_").toLowerCase();
                        component.setEnabled((Boolean) Network.Session.accessMap.get(key));
                    }
                }
            }
        }

        if (tipe.equals("master")) {
            for (Component component : panel.getComponents()) {
                if (component instanceof JButton) {
                    String prefix = ((JButton) component).getText().split(" ")[0].toLowerCase();
                    // Unlike transaksi, hidden buttons are also set here, and bayar and histori
                    // buttons keep their state.
                    if (!prefix.equals("refresh")
                            && !prefix.equals("bayar")
                            && !prefix.equals("histori")) {
                        String key = prefix + "_" + modul.replace(" ", "_").toLowerCase();
                        component.setEnabled((Boolean) Network.Session.accessMap.get(key));
                    }
                }
            }
        }
    }

    public static void applyMenuAccess(JPopupMenu menu,
                                       String modul) {
        for (Component component : menu.getComponents()) {
            if (component instanceof JMenuItem
                    && ((JMenuItem) component).isVisible()) {
                String teks = ((JMenuItem) component).getText().toLowerCase();
                String kunci;

                // This item bypasses accessMap and reads the barang column of the active
                // operator's row from the database.
                if (teks.equals("kartu stok")) {
                    component.setEnabled(Boolean.parseBoolean(Network.DatabaseQueries.getFirstOneDataWhere(
                            "dOperator",
                            "barang",
                            "kode",
                            Network.Session.activeKode)));
                } else if (teks.equals("refresh") || teks.equals("bayar")) {
                    // these items keep their current state
                } else {
                    // These two items use a key without the modul name, so "stok opname" reads
                    // "stok_opname".
                    if (teks.equals("barcode") || teks.equals("stok opname")) {
                        kunci = teks.replace(" ", "_").toLowerCase();
                        component.setEnabled((Boolean) Network.Session.accessMap.get(kunci));
                    } else {
                        // Spaces in the item text stay as they are, so "tambah item" with modul
                        // "Barang" reads "tambah item_barang".
                        kunci = teks + "_" + modul.replace(" ", "_").toLowerCase();
                        component.setEnabled((Boolean) Network.Session.accessMap.get(kunci));
                    }
                }
            }
        }
    }

    public static void applyLabelAccess(JLabel label) {
        // The label is enabled only when the atur_kolom cell for the active operator parses as
        // true.
        if (Boolean.parseBoolean(Network.DatabaseQueries.getFirstOneDataWhere(
                "dOperator",
                "atur_kolom",
                "kode",
                Network.Session.activeKode))) {
            label.setEnabled(true);
        } else {
            label.setEnabled(false);
        }
    }
}
