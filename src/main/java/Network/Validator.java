package Network;

/** Checks a code ("kode") typed in a form (also named CodeValidator). */
final class Validator {
    /** A code is a text without spaces; context and field name the form and column it belongs to. */
    static boolean check(Object context, String field, String value) {
        return value != null && value.matches("\\S+");
    }
}
