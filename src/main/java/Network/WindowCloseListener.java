package Network;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//Listener untuk sewaktu jendela unggah ditutup
final class WindowCloseListener extends WindowAdapter
{
  /**
   * The owner argument is not stored; closing always acts on the shared ProgressFrame.dialog
   * instead.
   */
  WindowCloseListener(ProgressFrame owner)
  {
  }

  @Override
  public final void windowClosing(WindowEvent windowevent)
  {
    // Dispose only after the upload finishes, otherwise just warn.
    if (ProgressFrame.finished) //jika proses mengunggah database sudah selesai
    
      ProgressFrame.dialog.dispose(); //maka tutup langsung Jendela
      
    else //jika masih sedang proses mengunggah database
      
      //maka beritahukan bahwa jawdela tidak bisa ditutup sekarang ini
      ReportUtils.showMessage(ProgressFrame.dialog.getLayeredPane(), "Proses unggah database masih berjalan. Tunggu hingga selesai !");
  }
}
