package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Cash type changed: the category combo is refilled from that type's table and the amount label follows. */
final class KategoriActionListener implements ActionListener {
    private final IncomeEntryFrame frame;

    KategoriActionListener(IncomeEntryFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        ReportUtils.fillCombo(frame.kategoriComboBox, frame.kategoriComboName());
        frame.updateNominalLabel();
    }
}
