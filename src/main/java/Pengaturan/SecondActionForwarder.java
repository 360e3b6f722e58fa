package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Each action event goes to the given panel unchanged; this class does no handling of its own.
 */
final class SecondActionForwarder
  implements ActionListener
{
  private SettingsDialog settingsPanel;
  
  SecondActionForwarder(SettingsDialog settingsPanel)
  {
    this.settingsPanel = settingsPanel;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    settingsPanel.report(event);
  }
}
