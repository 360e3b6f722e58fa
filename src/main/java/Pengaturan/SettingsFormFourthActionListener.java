package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event, with its owning form, to SettingsForm.onFourthAction.
 */
final class SettingsFormFourthActionListener implements ActionListener {
  private SettingsForm owner;
  
  SettingsFormFourthActionListener(SettingsForm owner) {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event) {
    SettingsForm.onFourthAction(this.owner, event);
  }
}
