package Pengaturan;

// Write gate of DatabaseHelper.insertData and updateData.
public class settings {
    public static boolean enabled;
    public static int updateState;

    // Trial left (AktivasiPanel.getPercentValue(), 0 = used up); when it cannot be read, none is left.
    public static Integer getStatus() {
        try {
            return AktivasiPanel.getPercentValue();
        } catch (Throwable e) {
            return 0;
        }
    }
}
