/*
 * Swing action that, when fired, calls the static HostWindow.reportAction for the window it was
 * built with.
 */
package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class HostAction extends AbstractAction {
  private HostWindow window;

  HostAction(HostWindow window) {
    this.window = window;
  }

  @Override
  public final void actionPerformed(ActionEvent e) {
    // The event is not forwarded; null goes in its place.
    HostWindow.reportAction(window, null);
  }
}
