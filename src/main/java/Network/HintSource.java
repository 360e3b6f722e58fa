package Network;

/** The hint EditorPanel shows while its field is empty. */
final class HintSource {
    static final String DEFAULT_HINT = "Ketik di sini";
}
