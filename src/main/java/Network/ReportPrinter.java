package Network;

//Kelas untuk menampilkan laporan
public final class ReportPrinter extends Thread
{ 
  // Set by the stock-card report: its print is paginated
  public static Boolean kartuStok = Boolean.FALSE;
  // Set by the stored sale whose receipt is printed: its invoice number
  public static String faktur;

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
    parameters.put("faktur", faktur);
    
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

  /**
   * The profit and loss of the period, returns counted as the sales queries define them: sales from the sale lines,
   * less each sale's discount and plus its tax (getGrossIncome); cost of goods sold less the returned share.
   */
  static void printLabaRugi(java.util.HashMap params)
  {
    String awal = (String) params.get("tglAwal"), akhir = (String) params.get("tglAkhir");
    double penjualan = SalesReportQueries.getReturnAdjustedSales("tPenjualanDetail", awal, akhir) - SalesReportQueries.getGrossIncome(awal, akhir);
    double hargaPokok = SalesReportQueries.getCostOfGoodsSoldWithoutReturns(awal, akhir) - DataPenjualanQueries.getTotalHppAfterReturn(awal, akhir);
    params.put("penjualan", penjualan);
    params.put("hargaPokok", hargaPokok);
    params.put("laba", penjualan - hargaPokok);
    print(params);
  }
}
