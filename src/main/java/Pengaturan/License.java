package Pengaturan;

// Licence state read by the gates (ReportUtils.createDialog, confirmExit); the activation dialog is AktivasiPanel.
public class License {
    public static boolean activated = Registrasi.registered;
    // Trial left, "NN%" (AktivasiPanel.sessionKey).
    public static String message = Network.Data.get("ses");

    public static Integer remainingDays() {
        return settings.getStatus();
    }

    public void activate() {
        new AktivasiPanel().refreshInfo();
    }
}
