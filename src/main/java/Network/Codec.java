package Network;

// Encoding of the licence strings (public: Pengaturan.AktivasiPanel uses it).
public class Codec {

    // Turns the disk serial into digits, each character by its code, the same every time. No serial gives "0".
    public static String encode(String text) {
        if (text == null || text.isEmpty()) {
            return "0";
        }
        String digits = "";
        for (char c : text.toCharArray()) {
            digits += (int) c;
        }
        return digits;
    }

    // The codec's table for the hidden strings does not ship with this copy: every string decodes as absent ("0").
    public static String decode(String text) {
        return "0";
    }
}
