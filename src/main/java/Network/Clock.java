package Network;

// Times a backup: start() when it begins, elapsed() and format() when it ends.
public class Clock {
    private static long startTime = System.currentTimeMillis();

    public static void start() {
        startTime = System.currentTimeMillis();
    }

    public static long elapsed() {
        return System.currentTimeMillis() - startTime;
    }

    // For example, 3725000 ms gives "01:02:05".
    public static String format(long millis) {
        long seconds = millis / 1000;
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
