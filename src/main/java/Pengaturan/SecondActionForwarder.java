package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Each action event goes to the given dialog unchanged; this class does no handling of its own.
 */
final class SecondActionForwarder
  implements ActionListener
{
  private SettingsDialog settingsDialog;
  
  SecondActionForwarder(SettingsDialog settingsDialog)
  {
    this.settingsDialog = settingsDialog;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    settingsDialog.report(event);
  }
}
