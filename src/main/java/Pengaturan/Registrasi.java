package Pengaturan;

// Registration state read by the transaction tab (TransaksiMouseListener) and License.
public class Registrasi {
    public static boolean registered = isRegistered();

    /**
     * True only when the key in the licence store is a code that could have been typed (above 0) and equals keyPartA -
     * keyPartB for this machine's serial, as AktivasiPanel's Aktivasi compares it. Any failure (no serial lookup, no
     * store) reads as not registered.
     */
    static boolean isRegistered() {
        try {
            long key = AktivasiPanel.getAktivasiKeyValue();
            return key > 0 && key == AktivasiPanel.keyPartA - AktivasiPanel.keyPartB;
        } catch (Throwable e) {
            return false;
        }
    }
}
