package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SendButtonListener implements ActionListener {

  private HostB host;

  /**
   * A null host is not rejected here; the first event then throws.
   */
  SendButtonListener(HostB host) {
    this.host = host;
  }

  @Override
  public final void actionPerformed(final ActionEvent actionevent) {
    host.btnSend_actionPerformed(actionevent);
  }
}
