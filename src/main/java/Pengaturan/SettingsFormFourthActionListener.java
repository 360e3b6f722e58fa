package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event, with its owning form, to SettingsDialog.onFourthAction.
 */
final class SettingsFormFourthActionListener implements ActionListener {
  private SettingsDialog owner;
  
  SettingsFormFourthActionListener(SettingsDialog owner) {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event) {
    SettingsDialog.onFourthAction(this.owner, event);
  }
}
