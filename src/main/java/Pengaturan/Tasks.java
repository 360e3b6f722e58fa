package Pengaturan;

/**
 * Start-up tasks run by the main window: init before its clock starts, run after. None is in the
 * build yet; each joins here with the issue that brings it in.
 */
public class Tasks {

    public static void init() {
    }

    public static void run() {
    }
}
