package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event, with its stored SettingsDialog, to SettingsDialog.report unchanged.
 */
final class ForwardListener3
  implements ActionListener
{
  private SettingsDialog outer;

  ForwardListener3(SettingsDialog dialog)
  {
    this.outer = dialog;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    this.outer.report(evt);
  }
}
