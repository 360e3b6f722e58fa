package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event, with its stored Settings, to Settings.forwardA unchanged.
 */
final class ForwardListener1
  implements ActionListener
{
  private Settings outer;

  ForwardListener1(Settings Pengaturan)
  {
    this.outer = Pengaturan;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    Settings.forwardA(this.outer, evt);
  }
}
