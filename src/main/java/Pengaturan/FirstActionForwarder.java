/*
 * Passes every action event, unchanged, to the given settings dialog's report method, with no
 * handling of its own.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstActionForwarder
  implements ActionListener
{
  private SettingsDialog settingsForm;
  
  FirstActionForwarder(SettingsDialog settingsForm)
  {
    this.settingsForm = settingsForm;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    settingsForm.report(event);
  }
}
