package Network;

import javax.swing.JComboBox;

// Report page margins, copies, printer and fill options.
public class PrintSettings {
    public static int TOP_MARGIN, BOTTOM_MARGIN, LEFT_MARGIN, RIGHT_MARGIN;
    public static int COPIES = 1;
    public static boolean directFill, showLogo = true;
    public static String PRINTER_NAME = "", reportName = "";
    // Only "Barcode" keeps the report paginated.
    public static JComboBox<String> cmbExportAs_OkRevisi = new JComboBox<>(new String[]{"Laporan", "Barcode"});
}
