package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event, with the form it was built for, to SettingsForm.onFirstAction.
 */
final class SettingsFormFirstActionListener implements ActionListener {
  private SettingsForm owner;
  
  SettingsFormFirstActionListener(SettingsForm owner) {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event) {
    SettingsForm.onFirstAction(this.owner, event);
  }
}
