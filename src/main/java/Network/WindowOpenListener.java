/*
 * Relays AWT window-opened events to a static WindowOwner handler, together with the owner given
 * at construction.
 */
package Network;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowOpenListener extends WindowAdapter {

  private WindowOwner owner;

  WindowOpenListener(WindowOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void windowOpened(WindowEvent event) {
    WindowOwner.dispatchWindowOpened(this.owner, event);
  }
}
