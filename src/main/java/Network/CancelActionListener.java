/*
 * Relays each Batal button action event, together with the frame given at construction, to the
 * static IncomeEntryFrame.closeActionPerformed.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Batal: closes the form. */
final class CancelActionListener implements ActionListener {
    private final IncomeEntryFrame frame;

    CancelActionListener(IncomeEntryFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        IncomeEntryFrame.closeActionPerformed(frame, e);
    }
}
