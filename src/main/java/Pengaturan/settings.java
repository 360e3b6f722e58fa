package Pengaturan;

// Write gate of DatabaseHelper.insertData and updateData.
public class settings {
    public static boolean enabled;
    public static int updateState;

    // Trial left (0 = used up).
    public static Integer getStatus() {
        return 0;
    }
}
