package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event, with the form it was built for, to SettingsDialog.onFirstAction.
 */
final class SettingsFormFirstActionListener implements ActionListener {
  private SettingsDialog owner;
  
  SettingsFormFirstActionListener(SettingsDialog owner) {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event) {
    SettingsDialog.onFirstAction(this.owner, event);
  }
}
