package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event, with its stored Settings, to Settings.forwardE unchanged.
 */
final class ForwardListener5
  implements ActionListener
{
  private Settings outer;

  ForwardListener5(Settings Pengaturan)
  {
    this.outer = Pengaturan;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    Settings.forwardE(this.outer, evt);
  }
}
