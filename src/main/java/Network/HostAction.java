package Network;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class HostAction extends AbstractAction {
  private HostWindow ot;

  private HostAction(HostWindow onthefly) {
    ot = onthefly;
  }

  @Override
  public final void actionPerformed(ActionEvent e) {
    // The incoming event is discarded; the window handler always receives null in its place.
    HostWindow.reportAction(ot, null);
  }

  // Entry point for callers outside this class; the byte only selects this overload
  HostAction(HostWindow onthefly, byte b) {
    this(onthefly);
  }
}
