/*
 * Receives AWT action events and passes each one, unchanged, to the btnPropChat_actionPerformed
 * method of the HostC given at construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PropChatButtonListener implements ActionListener {

  private HostC host;

  PropChatButtonListener(HostC host) {
    this.host = host;
  }

  @Override
  public final void actionPerformed(final ActionEvent actionevent) {
    host.btnPropChat_actionPerformed(actionevent);
  }
}
