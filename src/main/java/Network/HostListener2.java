package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HostListener2 implements ActionListener {

  private Host host;

  HostListener2(Host host) {
    this.host = host;
  }

  @Override
  public final void actionPerformed(final ActionEvent actionevent) {
    // Action events, not item events, are passed to cb_itemStateChanged here.
    host.cb_itemStateChanged(actionevent);
  }
}
