/*
 * Passes each action event it receives straight to the settings dialog's handleAction, so the
 * dialog decides how each event is handled.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormActionListener implements ActionListener {

    private SettingsDialog form;

    // Konstruktor
    FormActionListener(SettingsDialog form) {
        this.form = form;
    }

    // Implementasi dari ActionListener
    @Override
    public final void actionPerformed(ActionEvent e) {
        form.handleAction(e);
    }

}
