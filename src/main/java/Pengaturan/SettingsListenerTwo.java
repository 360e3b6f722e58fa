/*
 * Hands every action event it receives straight to the owning settings dialog's onActionPerformed
 * handler.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsListenerTwo
implements ActionListener {
private SettingsDialog owner;

SettingsListenerTwo(SettingsDialog owner) {
super();
this.owner = owner;
}

@Override
public final void actionPerformed(ActionEvent event) {
// SettingsListenerOne routes into this same handler too.
this.owner.onActionPerformed(event);
}
}
