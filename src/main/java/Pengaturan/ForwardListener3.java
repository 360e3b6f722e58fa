package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event, with its stored Settings, to Settings.forwardC unchanged.
 */
final class ForwardListener3
  implements ActionListener
{
  private Settings outer;

  ForwardListener3(Settings Pengaturan)
  {
    this.outer = Pengaturan;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    Settings.forwardC(this.outer, evt);
  }
}
