package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks reach the panel; presses, releases, drags and moves fall to MouseAdapter's empty
 * defaults.
 */
final class MouseClickForwarder
  extends MouseAdapter
{
  private SettingsDialog settingsPanel;
  
  MouseClickForwarder(SettingsDialog settingsPanel)
  {
    this.settingsPanel = settingsPanel;
  }
  
  @Override
  public final void mouseClicked(MouseEvent event)
  {
    settingsPanel.clicked(event);
  }
}
