/*
 * Receives AWT action events and passes each one, unchanged, to the cb_itemStateChanged method of
 * the Host given at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OptionCheckListener implements ActionListener {

  private Host host;

  OptionCheckListener(Host host) {
    this.host = host;
  }

  @Override
  public final void actionPerformed(final ActionEvent actionevent) {
    host.cb_itemStateChanged(actionevent);
  }
}
