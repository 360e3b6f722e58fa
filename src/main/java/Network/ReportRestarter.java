package Network;

/** Waits, then starts the next online-report sync (ReportSender). */
final class ReportRestarter extends Thread {
    // Time between two syncs
    static long waitMillis = 60 * 60 * 1000;

    ReportRestarter() {
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            sleep(waitMillis);
        } catch (InterruptedException e) {
            return;
        }
        new ReportSender().start();
    }
}
