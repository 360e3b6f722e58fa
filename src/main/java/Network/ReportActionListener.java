package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//Listener untuk Reports
final class ReportActionListener implements ActionListener
{
  //Jendela Laporan yang bersasngkutpaut
  private ReportWindow window;

  /**
   * Every action from this listener is forwarded to this one window.
   */
  ReportActionListener(ReportWindow window)
  {
    this.window = window;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    //Tugaskan aksi-aksinya ke Jendela yang bersangkutpaut
    ReportWindow.forwardAction(window, actionevent);
  }
}
