package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event, with its owning form, to SettingsForm.onSecondAction.
 */
final class SettingsFormSecondActionListener implements ActionListener {
  private SettingsForm owner;
  
  SettingsFormSecondActionListener(SettingsForm owner) {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event) {
    SettingsForm.onSecondAction(this.owner, event);
  }
}
