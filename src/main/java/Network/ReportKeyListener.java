package Network;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

//Listeners untuk Reports
final class ReportKeyListener extends KeyAdapter
{
  //Panel Laporan yang bersasngkutpaut
  private ReportPanel panel;

  /**
   * Holds one panel so presses and releases reach the same ReportPanel.
   */
  ReportKeyListener(ReportPanel panel)
  {
    super();

    this.panel = panel;
  }

  /**
   * Every key event is forwarded; none is consumed here.
   */
  @Override
  public final void keyPressed(KeyEvent keyevent)
  {
    //Tugaskan aksi-aksinya ke Panel yang bersangkutpaut
    ReportPanel.forwardKeyPressed(panel, keyevent);
  }

  @Override
  public final void keyReleased(KeyEvent keyevent)
  {
    //Tugaskan aksi-aksinya ke Panel yang bersangkutpaut
    ReportPanel.forwardKeyReleased(panel, keyevent);
  }
}
