package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event, with its owning form, to SettingsForm.onSecondAction.
 */
final class SecondActionListener implements ActionListener {
  private SettingsForm owner;
  
  SecondActionListener(SettingsForm owner) {
    this.owner = owner;
  }
  
  @Override
  public final void actionPerformed(ActionEvent event) {
    SettingsForm.onSecondAction(this.owner, event);
  }
}
