/*
 * Reacts to window events of one SettingsDialog: closing does nothing, while opening fills the
 * form and moves focus to the name field.
 */
package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class AdapterJendela
        extends WindowAdapter {

    AdapterJendela(SettingsDialog form) {
        this.form = form;
    }

    @Override
    public final void windowClosing(WindowEvent event) {
        // intentionally does nothing
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        // Stored settings are shown before the online number field is updated.
        SettingsDialog.showStoredSettings(form);
        SettingsDialog.updateOnlineNumberField(form);
        SettingsDialog.focusNameField(form);
    }

    private SettingsDialog form;
}
