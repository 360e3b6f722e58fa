package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Enter in the amount field moves on to the save button. */
final class AmountActionListener implements ActionListener {
    private final IncomeEntryFrame frame;

    AmountActionListener(IncomeEntryFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        frame.simpanButton.requestFocus();
    }
}
