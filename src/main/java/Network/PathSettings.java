package Network;

/** The folder last chosen in FileDialogHelper.chooseDirectory. */
final class PathSettings {
    static String savedPath;
}
