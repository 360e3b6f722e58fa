package Network;

//Kelas untuk menampilkan laporan
public final class ReportPrinter extends Thread
{ 
  public ReportPrinter(ReportOwner owner)
  {
    java.io.File reportFile;
    
    //Parameter-paramater
    java.util.Map parameters = new java.util.HashMap();
    
    // Resets shared static report settings before this report is filled.
    ReportConfig.reportName = "";
    ReportConfig.copies = 1;
    
    parameters.put("tunai_kredit", "tunai");
    parameters.put("namaLaporan", "");
    
    // This relative path resolves against the process working directory.
    reportFile = new java.io.File("src/Laporan/fPenjualan_58mm.jrxml");
              
    ReportViewer.view(new ReportFiller().fill(reportFile, parameters, Boolean.FALSE, 
    Boolean.FALSE), "", Boolean.FALSE, Boolean.FALSE);
  }
}
