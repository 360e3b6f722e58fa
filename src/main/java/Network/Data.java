package Network;

// Text table of the licence and activation screens, and the licence store's key and run counter (public: Pengaturan
// uses it).
public class Data {

    // The hidden text table (titles, messages, key parts, trial "ses") does not ship with this copy: every key reads as
    // absent ("").
    public static String get(String key) {
        return "";
    }

    // Stores the activation key in the licence store; true when written.
    public static boolean activate(long reg, long code) {
        try {
            return DatabaseHelper.updateRegSn(reg, code);
        } catch (RuntimeException e) {
            return false;
        }
    }

    // The stored activation key, 0 when the store holds none or cannot be read.
    public static long getActivationKey() {
        try {
            return DatabaseHelper.getSerialNumber();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // Program starts counted in the licence store (percent of the trial used), 0 when it holds none or cannot be read.
    public static int getUsedPercent() {
        try {
            return DatabaseHelper.getSession();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
