package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Each action event goes to the given form unchanged, through a different handler than
 * FirstActionForwarder's.
 */
final class ThirdActionForwarder
  implements ActionListener
{
  private SettingsDialog settingsForm;
  
  ThirdActionForwarder(SettingsDialog settingsForm)
  {
    this.settingsForm = settingsForm;
  }
  
  @Override
  public final void actionPerformed(ActionEvent paramActionEvent)
  {
    SettingsDialog.access$700(settingsForm, paramActionEvent);
  }
}
