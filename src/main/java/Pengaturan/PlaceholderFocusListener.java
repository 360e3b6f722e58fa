/*
 * Gives a text field placeholder behaviour: gaining focus clears the exact text "XXXX" so the user
 * starts typing in an empty field, while losing focus passes the field to
 * AktivasiPanel.fillDefault.
 */
package Pengaturan;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

final class PlaceholderFocusListener
implements FocusListener {
    private JTextField field;
    private AktivasiPanel outer;

    PlaceholderFocusListener(AktivasiPanel aktivasiPanel, JTextField jTextField) {
        this.outer = aktivasiPanel;
        this.field = jTextField;
    }

    @Override
    public final void focusGained(FocusEvent focusEvent) {
        // Text that differs even slightly from "XXXX", such as user input, stays untouched.
        if (!this.field.getText().equals("XXXX")) return;
        this.field.setText("");
    }

    @Override
    public final void focusLost(FocusEvent focusEvent) {
        AktivasiPanel.fillDefault(this.field);
    }
}
