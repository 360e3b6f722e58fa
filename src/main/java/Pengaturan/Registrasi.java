package Pengaturan;

// Registration state read by the transaction tab (TransaksiMouseListener).
public class Registrasi {
    public static boolean registered = false;
}
