/*
 * Handles a submit action by validating the form's current field value against the "kode" rule
 * before refreshing the form.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubmitActionListener implements ActionListener {

    private FormController form;

    SubmitActionListener(FormController form) {
        this.form = form;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // A failed check skips the refresh entirely.
        if (Validator.check(this.form.context, "kode", this.form.getTfValue())) 
            this.form.refresh();
    } // End of actionPerformed method
} // End of SubmitActionListener class
