package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event, with its stored SettingsDialog, to SettingsDialog.forwardC unchanged.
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
    SettingsDialog.forwardC(this.outer, evt);
  }
}
