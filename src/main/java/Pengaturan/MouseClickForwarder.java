package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only clicks reach the dialog; presses, releases, drags and moves fall to MouseAdapter's empty
 * defaults.
 */
final class MouseClickForwarder
  extends MouseAdapter
{
  private SettingsDialog settingsDialog;
  
  MouseClickForwarder(SettingsDialog settingsDialog)
  {
    this.settingsDialog = settingsDialog;
  }
  
  @Override
  public final void mouseClicked(MouseEvent event)
  {
    settingsDialog.clicked(event);
  }
}
