/*
 * Passes each action event it receives, unchanged, to the dialog's edit handler, adding no logic
 * of its own.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

    final class EditActionDelegate implements ActionListener {
        private SettingsDialog form;

        /**
         * Holds the given dialog for the listener's whole life, since the private field is never
         * reassigned.
         */
        EditActionDelegate(SettingsDialog form) {
            this.form = form;
        }

        @Override
        public final void actionPerformed(ActionEvent actionevent) {
            form.editActionPerformed(actionevent);
        }
    }
