/*
 * Forwards each action event, unchanged, to the owning settings dialog's onActionPerformed
 * handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListenerOne
implements ActionListener {
private SettingsDialog owner;

SettingsListenerOne(SettingsDialog owner) {
super();
this.owner = owner;
}

@Override
public final void actionPerformed(ActionEvent event) {
// SettingsListenerTwo calls this same method.
this.owner.onActionPerformed(event);
}
}
