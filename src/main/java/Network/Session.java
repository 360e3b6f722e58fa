package Network;

import java.util.HashMap;
import java.util.Map;

// State of the logged-in session.
public class Session {
    public static String state, currentUser, activeKode, username, password, kodeKolom, nilaiKolom;
    // Menu now open ("Pembelian", "Penjualan", ...); insertData skips its log for those two.
    public static String activeMenu = "";
    public static Boolean running;
    // Access rights of the operator, by column name of dOperator.
    public static Map<String, Boolean> accessMap = new HashMap<>();

    public Session() {
    }
}
