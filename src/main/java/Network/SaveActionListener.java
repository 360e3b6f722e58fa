/*
 * Passes each action event unchanged to the IncomeEntryFrame given at construction, whose
 * saveButtonActionPerformed does the work.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Simpan: saves the entry. */
final class SaveActionListener implements ActionListener {
    private final IncomeEntryFrame frame;

    SaveActionListener(IncomeEntryFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        frame.saveButtonActionPerformed(e);
    }
}
