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
        deleteRows();
        st.execute("INSERT INTO tPenjualan (faktur, tanggal, pelanggan, tunai_kredit, total, total_laba, total_harga_beli, diskon, ppn) VALUES"
                + " ('ZRP-1', '2093-03-01', 'Ani', 'Tunai', 1500, 500, 1000, '50', '20'), ('ZRP-2', '2093-03-20', 'Budi', 'Tunai', 2500, 700, 1800, '0', '0'),"
                + " ('ZRP-3', '2093-04-01', 'Cici', 'Tunai', 9000, 900, 8100, '0', '0'), ('ZRP-0', '1901-01-01', 'Dedi', 'Tunai', 1, 1, 0, '0', '0')");
        // ZRP-1 sold 5 at a cost of 1000 and 1 came back: 4 remain on its line
        st.execute("INSERT INTO tPenjualanDetail (faktur, kode, satuan, tanggal, jumlah, harga, harga_beli, diskon) VALUES"
                + " ('ZRP-1', 'ZRP01', 'pcs', '2093-03-01', 4, 300, 1000, 0), ('ZRP-2', 'ZRP02', 'pcs', '2093-03-20', 2, 1300, 1800, 50),"
                + " ('ZRP-3', 'ZRP02', 'pcs', '2093-04-01', 9, 1000, 8100, 0)");
        st.execute("INSERT INTO tReturPenjualan (no_retur, faktur, tanggal) VALUES ('ZRP-R1', 'ZRP-1', '2093-03-02')");
        st.execute("INSERT INTO tReturPenjualanDetail (no_retur, kode, satuan, jumlah) VALUES ('ZRP-R1', 'ZRP01', 'pcs', 1)");
    }

    private static void deleteRows() throws Exception {
        for (String table : new String[]{"tPenjualan", "tPenjualanDetail", "tReturPenjualan"}) {
            st.execute("DELETE FROM " + table + " WHERE faktur LIKE 'ZRP-%'");
        }
        st.execute("DELETE FROM tReturPenjualanDetail WHERE no_retur LIKE 'ZRP-%'");
    }

    @AfterClass
    public static void clean() throws Exception {
        deleteRows();
        watcher.interrupt();
    }

    /** Closes the report viewer titled title whenever it shows; interrupt to stop. */
    private static Thread closing(String title) {
        Thread closer = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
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
        return closer;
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
    public void profitAndLossCountsReturns() throws Exception {
        Thread closer = closing("Laba Rugi");
        HashMap params = params("Laba Rugi", "labaRugi");
        ReportPrinter.printLabaRugi(params);
        closer.interrupt();
        // lines 4 x 300 + 2 x (1300 - 50), less ZRP-1's discount 50 plus its tax 20
        assertEquals(3670.0, (Double) params.get("penjualan"), 0.001);
        // 1000 + 1800, less the returned fifth of 1000
        assertEquals(2600.0, (Double) params.get("hargaPokok"), 0.001);
        assertEquals(1070.0, (Double) params.get("laba"), 0.001);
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

    @Test
    public void enterInTheDateFieldTakesTheTypedDate() throws Exception {
        Thread closer = closing("Laporan Penjualan");
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            ReportPanel panel = new ReportPanel();
            panel.params = params("Laporan Penjualan", "Penjualan");
            ReportPanel.tglAwal.setDate(ReportUtils.now());
            ReportPanel.tglAkhir.setDate(ReportUtils.now());
            ReportPanel.tglAkhir.setFormats("dd-MM-yyyy");
            ReportPanel.tglAkhir.getEditor().setText("30-11-2093");
            java.awt.event.KeyEvent enter = new java.awt.event.KeyEvent(ReportPanel.tglAkhir.getEditor(),
                    java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_ENTER, '\n');
            // the field's key listeners hear Enter before the field takes its text
            for (java.awt.event.KeyListener l : ReportPanel.tglAkhir.getEditor().getKeyListeners()) {
                l.keyPressed(enter);
            }
            assertEquals("2093-11-30", panel.params.get("tglAkhir"));
        });
        closer.interrupt();
    }
}
