package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event, with its owning form, to SettingsForm.onThirdAction.
 */
final class SettingsFormThirdActionListener implements ActionListener {
  private SettingsForm owner;
  
  SettingsFormThirdActionListener(SettingsForm owner) {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event) {
    SettingsForm.onThirdAction(this.owner, event);
  }
}
