package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A click on the "auto" label generates a new faktur. */
final class AutoLabelMouseListener extends MouseAdapter {
    private final IncomeEntryFrame frame;

    AutoLabelMouseListener(IncomeEntryFrame frame) {
        this.frame = frame;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        IncomeEntryFrame.dispatchMouseEvent(frame, e);
    }
}
