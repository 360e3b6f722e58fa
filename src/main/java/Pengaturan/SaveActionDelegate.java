/*
 * Passes each action event it receives, unchanged, to the dialog's save handler, adding no logic
 * of its own.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

    final class SaveActionDelegate implements ActionListener {
        private SettingsDialog form;

        SaveActionDelegate(SettingsDialog form) {
            this.form = form;
        }

        @Override
        public final void actionPerformed(ActionEvent actionevent) {
            // The event goes on as-is, so the handler sees its original source and command string.
            form.saveActionPerformed(actionevent);
        }
    }
