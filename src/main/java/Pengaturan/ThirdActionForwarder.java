package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Each action event goes to the given form unchanged, through the same handler as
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
  public final void actionPerformed(ActionEvent event)
  {
    settingsForm.report(event);
  }
}
