package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.sql.Statement;
import java.util.HashMap;
import javax.swing.JDialog;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ReportPrinterTest {

    private static Statement st;
    private static DialogWatcher watcher;

    @BeforeClass
    public static void seed() throws Exception {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        watcher = new DialogWatcher("");
        st = ConfigFiles.connection.createStatement();
        st.execute("DELETE FROM tPenjualan WHERE faktur LIKE 'ZRP-%'");
        st.execute("INSERT INTO tPenjualan (faktur, tanggal, pelanggan, tunai_kredit, total, total_laba, total_harga_beli) VALUES"
                + " ('ZRP-1', '2093-03-01', 'Ani', 'Tunai', 1500, 500, 1000), ('ZRP-2', '2093-03-20', 'Budi', 'Tunai', 2500, 700, 1800),"
                + " ('ZRP-3', '2093-04-01', 'Cici', 'Tunai', 9000, 900, 8100), ('ZRP-0', '1901-01-01', 'Dedi', 'Tunai', 1, 1, 0)");
    }

    @AfterClass
    public static void clean() throws Exception {
        st.execute("DELETE FROM tPenjualan WHERE faktur LIKE 'ZRP-%'");
        watcher.interrupt();
    }

    private static HashMap params(String title, String table) {
        HashMap params = new HashMap();
        params.put("namaLaporan", title);
        params.put("namaTabel", table);
        params.put("tglAwal", "2093-03-01");
        params.put("tglAkhir", "2093-03-31");
        return params;
    }

    @Test
    public void salesReportListsTheSalesOfThePeriod() {
        JasperPrint print = new ReportGenerator().generateReport(new File("src/Laporan/Penjualan.jrxml"),
                params("Laporan Penjualan", "Penjualan"), Boolean.FALSE, Boolean.FALSE);
        assertNotNull(print);
        StringBuilder text = new StringBuilder();
        for (JRPrintPage page : print.getPages()) {
            for (JRPrintElement e : page.getElements()) {
                if (e instanceof JRPrintText) {
                    text.append(((JRPrintText) e).getFullText()).append('|');
                }
            }
        }
        assertTrue(text.toString(), text.indexOf("ZRP-1|") >= 0 && text.indexOf("ZRP-2|") >= 0);
        assertTrue(text.toString(), text.indexOf("ZRP-3") < 0 && text.indexOf("ZRP-0") < 0);
    }

    @Test
    public void profitAndLossSumsThePeriod() throws Exception {
        Thread closer = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && "Laba Rugi".equals(((JDialog) w).getTitle())) {
                        w.dispose();
                    }
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        closer.start();
        HashMap params = params("Laba Rugi", "labaRugi");
        ReportPrinter.printLabaRugi(params);
        closer.interrupt();
        assertEquals(4000.0, (Double) params.get("penjualan"), 0.001);
        assertEquals(2800.0, (Double) params.get("hargaPokok"), 0.001);
        assertEquals(1200.0, (Double) params.get("laba"), 0.001);
        assertTrue(watcher.messages.toString(), watcher.messages.isEmpty());
    }

    @Test
    public void allPeriodStartsAtTheOldestSale() throws Exception {
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            ReportPanel panel = new ReportPanel();
            panel.params = params("Laporan Penjualan", "Penjualan");
            panel.periodeCombo.setSelectedItem("Semua");
        });
        assertEquals("1901-01-01", ReportUtils.formatSqlDate(ReportPanel.tglAwal.getDate()));
        assertEquals(ReportUtils.formatSqlDate(ReportUtils.now()), ReportUtils.formatSqlDate(ReportPanel.tglAkhir.getDate()));
    }
}
