package Network;

//Kelas untuk menampilkan laporan
public final class ReportPrinter extends Thread
{ 
  // Set by the stock-card report: its print is paginated
  public static Boolean kartuStok = Boolean.FALSE;

  public ReportPrinter(ReportOwner owner)
  {
    java.io.File reportFile;
    
    //Parameter-paramater
    java.util.Map parameters = new java.util.HashMap();
    
    // Resets shared static report settings before this report is filled.
    PrintSettings.reportName = "";
    PrintSettings.COPIES = 1;
    
    parameters.put("tunai_kredit", "tunai");
    parameters.put("namaLaporan", "");
    
    // This relative path resolves against the process working directory.
    reportFile = new java.io.File("src/Laporan/fPenjualan_58mm.jrxml");
              
    // Filled without showing it, then sent to the printer without a print dialog.
    ReportGenerator.printReport(new ReportGenerator().generateReport(reportFile, parameters, Boolean.FALSE, 
    Boolean.FALSE), "", Boolean.FALSE, Boolean.TRUE);
  }

  /** Fills the template named by namaTabel (src/Laporan/<namaTabel>.jrxml) from the database and shows it. */
  static void print(java.util.HashMap params)
  {
    java.io.File reportFile = new java.io.File("src/Laporan/" + params.get("namaTabel") + ".jrxml");
    Boolean paginate = kartuStok;
    kartuStok = Boolean.FALSE;
    new ReportGenerator().generateReport(reportFile, params, Boolean.TRUE, paginate);
  }

  /** The profit and loss of the period: sales, cost of goods sold and profit from tPenjualan, then the labaRugi template. */
  static void printLabaRugi(java.util.HashMap params)
  {
    String period = "tanggal BETWEEN '" + params.get("tglAwal") + "' AND '" + params.get("tglAkhir") + "'";
    params.put("penjualan", DatabaseUtil.getSumColumn("total", "tPenjualan", period));
    params.put("hargaPokok", DatabaseUtil.getSumColumn("total_harga_beli", "tPenjualan", period));
    params.put("laba", DatabaseUtil.getSumColumn("total_laba", "tPenjualan", period));
    print(params);
  }
}
