package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event, with its stored Settings, to Settings.forwardB unchanged.
 */
final class ForwardListener2
  implements ActionListener
{
  private Settings outer;

  ForwardListener2(Settings Pengaturan)
  {
    this.outer = Pengaturan;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    Settings.forwardB(this.outer, evt);
  }
}
