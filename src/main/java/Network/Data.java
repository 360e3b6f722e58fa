package Network;

// Text table of the licence and activation screens, and the licence store's counters (public: Pengaturan uses it).
public class Data {

    // The hidden text table (titles, messages, key parts, trial "ses") does not ship with this copy: every key reads as
    // absent ("").
    public static String get(String key) {
        return "";
    }
}
