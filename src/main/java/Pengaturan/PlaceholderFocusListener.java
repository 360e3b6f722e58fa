package Pengaturan;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

final class PlaceholderFocusListener
implements FocusListener {
    private JTextField field;
    private SettingsPanel outer;

    PlaceholderFocusListener(SettingsPanel settingsPanel, JTextField jTextField) {
        this.outer = settingsPanel;
        this.field = jTextField;
    }

    @Override
    public final void focusGained(FocusEvent focusEvent) {
        // Clears the field only while it still shows the "XXXX" placeholder, so typed text
        // survives regaining focus.
        if (!this.field.getText().equals("XXXX")) return;
        this.field.setText("");
    }

    @Override
    public final void focusLost(FocusEvent focusEvent) {
        SettingsPanel.access$000(this.outer, this.field);
    }
}
