/*
 * Bridges Host's Bantuan button to the Host instance given at construction, so a click shows the
 * key help on Host's status label.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to host.btnHelp_actionPerformed.
 */
final class HelpButtonListener implements ActionListener {

  private Host host;

  HelpButtonListener(Host host) {
    this.host = host;
  }

  @Override
  public final void actionPerformed(final ActionEvent actionevent) {
    host.btnHelp_actionPerformed(actionevent);
  }
}
