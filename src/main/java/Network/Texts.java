package Network;

/**
 * Texts of the login window.
 */
public class Texts {

    public static String statusText = "Menghubungkan ke database...";
    public static String infoText = "Masukkan nama operator dan password";
}
