package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event, with its owning form, to SettingsDialog.onThirdAction.
 */
final class SettingsFormThirdActionListener implements ActionListener {
  private SettingsDialog owner;
  
  SettingsFormThirdActionListener(SettingsDialog owner) {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event) {
    SettingsDialog.onThirdAction(this.owner, event);
  }
}
