package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event, with its stored Settings, to Settings.forwardD unchanged.
 */
final class ForwardListener4
  implements ActionListener
{
  private Settings outer;

  ForwardListener4(Settings Pengaturan)
  {
    this.outer = Pengaturan;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    Settings.forwardD(this.outer, evt);
  }
}
