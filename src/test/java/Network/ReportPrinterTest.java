/*
 * Generates JasperReports output from the templates under src/Laporan against sales seeded once
 * for the class. The tests check the text, totals and page width of the prints and the date ranges
 * that ReportPanel sets for its period choices. The seeded invoices all start with ZRP-, and
 * deleteRows clears them both before seeding and after the class. A DialogWatcher started in the
 * setup records the dialogs shown during the tests. closing() runs a background thread that
 * disposes a given report viewer whenever it appears, so tests that print are not left waiting on
 * it.
 */
package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import javax.swing.JDialog;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ReportPrinterTest {

    /**
     * A single Statement is shared by the seeding and the cleanup, and it is created once a
     * connection exists.
     */
    private static Statement st;
    private static DialogWatcher watcher;

    @BeforeClass
    public static void seed() throws Exception {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        // The watcher is started before anything else runs, so every dialog shown during the class
        // is recorded in its messages.
        watcher = new DialogWatcher("");
        st = ConfigFiles.connection.createStatement();
        // Clears rows left by an aborted run before the fixed ZRP- codes are inserted again.
        deleteRows();
        // Four sales. ZRP-1 and ZRP-2 fall inside the period that params sets, ZRP-3 falls after
        // it, and ZRP-0 is the oldest sale, which the "Semua" period must start from. The discount
        // and tax are stored as text.
        st.execute("INSERT INTO tPenjualan (faktur, tanggal, pelanggan, tunai_kredit, total, total_laba, total_harga_beli, diskon, ppn) VALUES"
                + " ('ZRP-1', '2093-03-01', 'Ani', 'Tunai', 1500, 500, 1000, '50', '20'), ('ZRP-2', '2093-03-20', 'Budi', 'Tunai', 2500, 700, 1800, '0', '0'),"
                + " ('ZRP-3', '2093-04-01', 'Cici', 'Tunai', 9000, 900, 8100, '0', '0'), ('ZRP-0', '1901-01-01', 'Dedi', 'Tunai', 1, 1, 0, '0', '0')");
        // ZRP-1 sold 5 at a cost of 1000 and 1 came back: 4 remain on its line
        st.execute("INSERT INTO tPenjualanDetail (faktur, kode, satuan, tanggal, jumlah, harga, harga_beli, diskon) VALUES"
                + " ('ZRP-1', 'ZRP01', 'pcs', '2093-03-01', 4, 300, 1000, 0), ('ZRP-2', 'ZRP02', 'pcs', '2093-03-20', 2, 1300, 1800, 50),"
                + " ('ZRP-3', 'ZRP02', 'pcs', '2093-04-01', 9, 1000, 8100, 0)");
        // One unit of ZRP01 comes back from ZRP-1, which is the return that the profit-and-loss
        // test counts.
        st.execute("INSERT INTO tReturPenjualan (no_retur, faktur, tanggal) VALUES ('ZRP-R1', 'ZRP-1', '2093-03-02')");
        st.execute("INSERT INTO tReturPenjualanDetail (no_retur, kode, satuan, jumlah) VALUES ('ZRP-R1', 'ZRP01', 'pcs', 1)");
    }

    /**
     * The sales, sale-line and return tables are keyed by faktur. Return lines carry only
     * no_retur, so they are deleted by that column separately.
     */
    private static void deleteRows() throws Exception {
        for (String table : new String[]{"tPenjualan", "tPenjualanDetail", "tReturPenjualan"}) {
            st.execute("DELETE FROM " + table + " WHERE faktur LIKE 'ZRP-%'");
        }
        st.execute("DELETE FROM tReturPenjualanDetail WHERE no_retur LIKE 'ZRP-%'");
    }

    @AfterClass
    public static void clean() throws Exception {
        deleteRows();
        // Stops the watcher shared by the whole class.
        watcher.interrupt();
    }

    /** Closes the report viewer titled title whenever it shows; interrupt to stop. */
    private static Thread closing(String title) {
        // The thread scans every 200 ms. An interrupt while sleeping makes it return at once, and
        // one between scans ends the loop.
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

    /**
     * A raw HashMap, filled with the report name, the table name and a period that covers only
     * ZRP-1 and ZRP-2.
     */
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
        // Each text element's full text is joined with '|', so a search for "ZRP-1|" only matches
        // a field that ends with that code.
        for (JRPrintPage page : print.getPages()) {
            for (JRPrintElement e : page.getElements()) {
                if (e instanceof JRPrintText) {
                    text.append(((JRPrintText) e).getFullText()).append('|');
                }
            }
        }
        assertTrue(text.toString(), text.indexOf("ZRP-1|") >= 0 && text.indexOf("ZRP-2|") >= 0);
        // ZRP-3 and ZRP-0 lie outside the period and must not appear at all.
        assertTrue(text.toString(), text.indexOf("ZRP-3") < 0 && text.indexOf("ZRP-0") < 0);
    }

    @Test
    public void templateFailingAfterAGoodOneGivesNoReport() {
        // The same generator makes both calls. A failing template after a good one must give null
        // rather than the earlier print.
        ReportGenerator generator = new ReportGenerator();
        assertNotNull(generator.generateReport(new File("src/Laporan/Penjualan.jrxml"),
                params("Laporan Penjualan", "Penjualan"), Boolean.FALSE, Boolean.FALSE));
        assertNull(generator.generateReport(new File("src/Laporan/missing.jrxml"),
                params("Laporan Penjualan", "missing"), Boolean.FALSE, Boolean.FALSE));
        // Exactly one dialog was shown, for the failure. The list is cleared so that later tests
        // can expect it to be empty.
        assertEquals(1, watcher.messages.size());
        watcher.messages.clear();
    }

    @Test
    public void receiptPageWidthAllowsForItsOwnLeftAndRightMargins() throws Exception {
        // the 58 mm receipt with a right margin of 15 instead of 5, its page 10 wider
        File uneven = File.createTempFile("fPenjualan", ".jrxml");
        uneven.deleteOnExit();
        // Widening the page by 10 and the right margin by 10 leaves the same printable width in a
        // copy of the template.
        Files.writeString(uneven.toPath(), Files.readString(new File("src/Laporan/fPenjualan_58mm.jrxml").toPath())
                .replace("pageWidth=\"164\"", "pageWidth=\"174\"").replace("rightMargin=\"5\"", "rightMargin=\"15\""));
        HashMap params = params("fPenjualan", "fPenjualan_58mm");
        params.put("faktur", "ZRP-1");
        // Worked: 174 − 5 − 15 = 154 of content, plus the printer's left and right margins, plus
        // 3.
        JasperPrint print = new ReportGenerator().generateReport(uneven, params, Boolean.FALSE, Boolean.FALSE);
        // the design's margins 5 and 15 give way to the printer's, plus 3
        assertEquals(174 - 5 - 15 + PrintSettings.LEFT_MARGIN + PrintSettings.RIGHT_MARGIN + 3, print.getPageWidth());
    }

    @Test
    public void profitAndLossCountsReturns() throws Exception {
        // A report viewer titled "Laba Rugi" is disposed as soon as it shows, so the call below is
        // not left waiting on it.
        Thread closer = closing("Laba Rugi");
        HashMap params = params("Laba Rugi", "labaRugi");
        // The totals are read back from params, which printLabaRugi fills.
        ReportPrinter.printLabaRugi(params);
        closer.interrupt();
        // lines 4 x 300 + 2 x (1300 - 50), less ZRP-1's discount 50 plus its tax 20
        assertEquals(3670.0, (Double) params.get("penjualan"), 0.001);
        // 1000 + 1800, less the returned fifth of 1000
        assertEquals(2600.0, (Double) params.get("hargaPokok"), 0.001);
        // The profit is sales less cost: 3670 − 2600 = 1070.
        assertEquals(1070.0, (Double) params.get("laba"), 0.001);
        // An empty list shows that no error dialog appeared while the report was made.
        assertTrue(watcher.messages.toString(), watcher.messages.isEmpty());
    }

    @Test
    public void allPeriodStartsAtTheOldestSale() throws Exception {
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            ReportPanel panel = new ReportPanel();
            panel.params = params("Laporan Penjualan", "Penjualan");
            // Choosing "Semua" runs at once. It sets the start to the oldest sale, ZRP-0, and the
            // end to today.
            panel.periodeCombo.setSelectedItem("Semua");
        });
        assertEquals("1901-01-01", ReportUtils.formatSqlDate(ReportPanel.tglAwal.getDate()));
        assertEquals(ReportUtils.formatSqlDate(ReportUtils.now()), ReportUtils.formatSqlDate(ReportPanel.tglAkhir.getDate()));
    }

    @Test
    public void weekAndHalfYearPeriodsKeepToTheirDatesInAMondayFirstLocale() throws Exception {
        Locale locale = Locale.getDefault();
        // Locale.UK puts Monday first in the week. The test checks that the week periods still
        // begin on a Sunday there, and the old default is restored in finally.
        Locale.setDefault(Locale.UK);
        try {
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                ReportPanel panel = new ReportPanel();
                panel.params = params("Laporan Penjualan", "Penjualan");
                String today = ReportUtils.formatSqlDate(ReportUtils.now());
                panel.periodeCombo.setSelectedItem("Minggu ini");
                java.util.Date sunday = ReportPanel.tglAwal.getDate();
                String start = ReportUtils.formatSqlDate(sunday), end = ReportUtils.formatSqlDate(ReportPanel.tglAkhir.getDate());
                Calendar day = Calendar.getInstance();
                day.setTime(sunday);
                // DAY_OF_WEEK does not depend on the locale's first day, so the Sunday check holds
                // under the UK locale.
                assertEquals(Calendar.SUNDAY, day.get(Calendar.DAY_OF_WEEK));
                // This week's range must contain today. The SQL date strings compare in date
                // order.
                assertTrue(start + " - " + end, start.compareTo(today) <= 0 && today.compareTo(end) <= 0);
                panel.periodeCombo.setSelectedItem("Minggu lalu");
                // Last week runs from seven days before this week's Sunday to the Saturday just
                // before it.
                assertEquals(ReportUtils.formatSqlDate(ReportUtils.addDays(sunday, -7)), ReportUtils.formatSqlDate(ReportPanel.tglAwal.getDate()));
                assertEquals(ReportUtils.formatSqlDate(ReportUtils.addDays(sunday, -1)), ReportUtils.formatSqlDate(ReportPanel.tglAkhir.getDate()));
                panel.periodeCombo.setSelectedItem("Semester Ganjil");
                // The first half-year must end on the last day of June of the current year.
                assertEquals(today.substring(0, 4) + "-06-30", ReportUtils.formatSqlDate(ReportPanel.tglAkhir.getDate()));
            });
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void enterInTheDateFieldTakesTheTypedDate() throws Exception {
        // Disposes any "Laporan Penjualan" viewer that shows while the Enter key is handled.
        Thread closer = closing("Laporan Penjualan");
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            ReportPanel panel = new ReportPanel();
            panel.params = params("Laporan Penjualan", "Penjualan");
            ReportPanel.tglAwal.setDate(ReportUtils.now());
            ReportPanel.tglAkhir.setDate(ReportUtils.now());
            // The format is set so that the text typed below parses as day-month-year.
            ReportPanel.tglAkhir.setFormats("dd-MM-yyyy");
            ReportPanel.tglAkhir.getEditor().setText("30-11-2093");
            java.awt.event.KeyEvent enter = new java.awt.event.KeyEvent(ReportPanel.tglAkhir.getEditor(),
                    java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_ENTER, '\n');
            // the field's key listeners hear Enter before the field takes its text
            for (java.awt.event.KeyListener l : ReportPanel.tglAkhir.getEditor().getKeyListeners()) {
                // The listeners are called directly, so they see Enter before the date field has
                // committed its text, and they must still read the typed date.
                l.keyPressed(enter);
            }
            // params now holds the typed date in SQL form, not the date set a few steps earlier.
            assertEquals("2093-11-30", panel.params.get("tglAkhir"));
        });
        closer.interrupt();
    }
}
