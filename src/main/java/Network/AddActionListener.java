package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** tambahButton: a category is added in the category dialog, then the category combo is refilled. */
final class AddActionListener implements ActionListener {
    private final IncomeEntryFrame frame;

    AddActionListener(IncomeEntryFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        IncomeEntryFrame.typeComboActionPerformed(frame, e);
    }
}
