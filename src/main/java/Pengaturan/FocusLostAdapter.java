/*
 * Forwards each focus-lost event to the settings dialog given at construction, through the
 * dialog's static reportFocusLost method, passing the event along.
 */
package Pengaturan;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusLostAdapter
extends FocusAdapter {
    private SettingsDialog outer;

    FocusLostAdapter(SettingsDialog settingsDialog) {
        this.outer = settingsDialog;
    }

    @Override
    public final void focusLost(FocusEvent focusEvent) {
        SettingsDialog.reportFocusLost(this.outer, focusEvent);
    }
}
