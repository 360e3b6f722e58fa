package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboListener implements ActionListener {

    private ModePanel p;

    ComboListener(ModePanel p) {
        this.p = p;
    }

    /**
     * Expects an item to be selected; an empty selection would fail on toString.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        String selected = p.comboBox.getSelectedItem().toString();
        ModePanel.applySelection(p, selected);
    }
}
