/*
 * Loads a JasperReports XML design, adjusts its margins and element positions according to the
 * report name and print settings, then compiles and fills it and shows the result in a modal
 * dialog. generateReport stores the design, compiled report, filled print and viewer in instance
 * fields, replaces them on every call, and returns the filled print or null. printReport is static
 * and sends an already filled print to the printer chosen by findPrintService.
 */
package Network;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.PrintQuality;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.JRElement;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRJdtCompiler;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.export.JRPrintServiceExporter;
import net.sf.jasperreports.engine.export.JRPrintServiceExporterParameter;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.view.JasperViewer;

public class ReportGenerator {

    private JasperDesign design;
    private JasperReport report;
    private JasperPrint print;
    private JasperViewer viewer;

    /**
     * The params map must hold "namaLaporan", because its toString is called without a null check
     * and only JRException is caught. toCloseOnExit decides both the no-data message and whether
     * the dialog is shown.
     */
    public final JasperPrint generateReport(File file, Map params, Boolean toCloseOnExit, Boolean ignoreEmpty) {
        try {
            design = JRXmlLoader.load(file);
            // The original margins are kept so the page width can be recomputed after the margins
            // are replaced.
            int defAwal = design.getLeftMargin();
            int defAkhir = design.getRightMargin();
            String laporan = params.get("namaLaporan").toString();
            if (laporan.contains("fPenjualan") || file.getPath().contains("tHutangPiutang")) {
                design.setBottomMargin(PrintSettings.BOTTOM_MARGIN);
                design.setTopMargin(PrintSettings.TOP_MARGIN);
                design.setLeftMargin(PrintSettings.LEFT_MARGIN);
                design.setRightMargin(PrintSettings.RIGHT_MARGIN);
                // The width grows by the change in margins plus 3. For example, width 595 with old
                // margins 20 and 20 and new margins 10 and 10 gives 595 + 10 + 10 - 20 - 20 + 3 =
                // 578.
                design.setPageWidth(design.getPageWidth() + PrintSettings.LEFT_MARGIN
                        + PrintSettings.RIGHT_MARGIN - defAwal - defAkhir + 3);
            }

            // When the flag is true, pagination is forced on; when it is false, the design's own
            // setting stays.
            if (ignoreEmpty) {
                design.setIgnorePagination(false);
            }
            // The element changes below are made on the compiled report, so they take effect when
            // it is filled.
            report = new JRJdtCompiler().compileReport(design);
            JRBand[] bands = report.getAllBands();
            int lebarDetil = design.getPageWidth();
            // without a logo, the header takes over the logo's space
            for (JRElement elm : bands[0].getElements()) {
                if (!PrintSettings.showLogo) {
                    if ("logo".equals(elm.getKey())) {
                        elm.setWidth(0);
                    } else if ("header".equals(elm.getKey())) {
                        int elX = elm.getX();
                        int elLebar = elm.getWidth();
                        elm.setX(0);
                        // The header keeps its right edge. For example, x 100 and width 300 become
                        // x 0 and width 400.
                        elm.setWidth(elX + elLebar);
                    }
                }
            }
            // obyekt laba untuk laporan penjualan
            if (params.get("namaLaporan").toString().contains("Penjualan")) {
                // Whether profit is shown depends on the active operator's "keuangan" value.
                // parseBoolean returns false for anything other than "true" in any letter case,
                // including null.
                boolean labaNampak = Boolean.parseBoolean(DatabaseQueries.getFirstOneDataWhere("dOperator", "keuangan",
                        "kode", Session.activeKode));
                for (JRBand b : bands) {
                    for (JRElement el : b.getElements()) {
                        if (el.getKey() != null) {
                            if (!labaNampak && el.getKey().contains("laba")) {
                                // Profit elements are hidden by moving them far outside the page.
                                el.setX(9999);
                            }
                            // For credit sales, the change and cash elements are pushed off the
                            // page to the left.
                            if (params.get("tunai_kredit") != null && params.get("tunai_kredit").toString().contains("Kredit")
                                    && (el.getKey().contains("kembali") || el.getKey().contains("tunai"))) {
                                el.setX(-9999);
                            }
                        }
                    }
                }
            }
            // The empty-result check runs only when the report is filled from the database
            // connection, not from the direct data source.
            if (PrintSettings.directFill) {
                print = JasperFillManager.fillReport(report, params, ReportDataSource.createDataSource());
            } else {
                print = JasperFillManager.fillReport(report, params, ConfigFiles.connection);
                List pages = print.getPages();
                if (toCloseOnExit && pages.isEmpty()) {
                    laporan = params.get("namaLaporan").toString();
                    // With "tglAwal" set, the message adds "Tgl. <tglAwal> s/d <tglAkhir>";
                    // without it, only the no-data line is shown.
                    String param = "Tidak ada data \n" + ((params.get("tglAwal") != null) ? ("Tgl. " + params.get("tglAwal") + " s/d " + params.get("tglAkhir")) : "");
                    JOptionPane.showMessageDialog(null, param, laporan, JOptionPane.INFORMATION_MESSAGE);
                    return null;
                }
            }
            // The viewer is created with exit-on-close off. Its content pane is moved into a modal
            // dialog sized to the page plus 300 in each direction.
            viewer = new JasperViewer(print, false);
            viewer.setTitle(params.get("namaLaporan").toString());
            viewer.setResizable(true);
            viewer.setSize(print.getPageWidth() + 300, print.getPageHeight() + 300);
            JDialog dlg = new JDialog();
            dlg.setModal(true);
            dlg.setContentPane(viewer.getContentPane());
            dlg.setSize(viewer.getSize());
            dlg.setTitle(params.get("namaLaporan").toString());
            dlg.setLocationRelativeTo(null);
            // Showing the modal dialog blocks until it is closed. When toCloseOnExit is false, the
            // dialog stays hidden and the print is returned at once.
            dlg.setVisible(toCloseOnExit);
        } catch (JRException exe) {
            // After this error nothing is returned, not even a print an earlier call left.
            JOptionPane.showMessageDialog(null, exe, "jasperView", JOptionPane.ERROR_MESSAGE);
            print = null;
        }
        return print;
    }

    /**
     * ctk is the job name, and "penjualan" also adds the configured copy count. display controls
     * the print dialog, and nothing is exported unless toCloseOnExit is true.
     */
    public static void printReport(JasperPrint print, String ctk, Boolean display, Boolean toCloseOnExit) {
        PrinterJob printerJob = PrinterJob.getPrinterJob();
        printerJob.setJobName(ctk);
        try {
            printerJob.setPrintService(findPrintService());
        } catch (PrinterException ex) {
            // A failure to set the service is only logged, and the export still goes ahead.
            Logger.getLogger(ReportGenerator.class.getName()).log(Level.SEVERE, null, ex);
        }
        PrintRequestAttributeSet attr = new HashPrintRequestAttributeSet();
        attr.add(PrintQuality.HIGH);
        if (ctk.equals("penjualan")) {
            attr.add(new Copies(PrintSettings.COPIES));
        }
        JRPrintServiceExporter exporter = new JRPrintServiceExporter();
        exporter.setParameter(JRExporterParameter.JASPER_PRINT, print);
        exporter.setParameter(JRPrintServiceExporterParameter.PRINT_REQUEST_ATTRIBUTE_SET, attr);
        // findPrintService is called a second time here, so the printers are looked up again.
        exporter.setParameter(JRPrintServiceExporterParameter.PRINT_SERVICE_ATTRIBUTE_SET,
                findPrintService().getAttributes());
        exporter.setParameter(JRPrintServiceExporterParameter.DISPLAY_PAGE_DIALOG, Boolean.FALSE);
        exporter.setParameter(JRPrintServiceExporterParameter.DISPLAY_PRINT_DIALOG, display);
        try {
            if (toCloseOnExit) {
                exporter.exportReport();
            }
        } catch (JRException e) {
            JOptionPane.showMessageDialog(null, e, "", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Returns the service whose name matches PRINTER_NAME, or the first service if none matches.
     * With no services at all, the index 0 access throws.
     */
    private static PrintService findPrintService() {
        String printerName;
        PrintService[] printService = PrintServiceLookup.lookupPrintServices(null, null);
        int index = 0;
        // The loop does not stop at the first match, so with duplicate names the last match wins.
        for (int i = 0; i < printService.length; i++) {
            printerName = printService[i].getName();
            if (printerName.equals(PrintSettings.PRINTER_NAME)) {
                index = i;
            }
        }
        return printService[index];
    }
}
