package Pengaturan;

/**
 * Start-up tasks run by the main window: init before its clock starts, run after.
 */
public class Tasks {

    public static void init() {
        // the online-report sync queries through its own connection
        Network.ReportSender.connect();
    }

    public static void run() {
        // the daily WhatsApp report at its set time, and the periodic online-report sync
        new Network.ReportScheduler().start();
        new Network.ReportSender().start();
    }
}
