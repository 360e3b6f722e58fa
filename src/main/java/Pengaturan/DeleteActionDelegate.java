/*
 * Passes each action event it receives, unchanged, to the dialog's delete handler, adding no logic
 * of its own.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

    final class DeleteActionDelegate implements ActionListener {
        private SettingsDialog form;

        DeleteActionDelegate(SettingsDialog form) {
            this.form = form;
        }

        @Override
        public final void actionPerformed(ActionEvent actionevent) {
            // The dialog must not be null, or this call throws NullPointerException.
            form.deleteActionPerformed(actionevent);
        }
    }
