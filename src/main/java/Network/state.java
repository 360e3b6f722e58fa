package Network;

/** Open/closed flags of the ControlPanel value window. */
final class state {
    static boolean active, closed;
}
