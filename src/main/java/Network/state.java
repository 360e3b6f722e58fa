package Network;

/** Open/closed flags of the ControlPanel value window (hosts.md T18). */
final class state {
    static boolean active, closed;
}
