package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event, with its owning form, to SettingsDialog.onSecondAction.
 */
final class SettingsFormSecondActionListener implements ActionListener {
  private SettingsDialog owner;
  
  SettingsFormSecondActionListener(SettingsDialog owner) {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event) {
    SettingsDialog.onSecondAction(this.owner, event);
  }
}
