/*
 * Sends each mouse release on the component it listens to to the owning host's popup display.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickReleaseHandler extends MouseAdapter {
  private Host host;

  ClickReleaseHandler(Host owner) {
    this.host = owner;
  }

  @Override
  public final void mouseReleased(MouseEvent event) {
    host.showPopup(event);
  }
}
