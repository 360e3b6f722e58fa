package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event unchanged to the OptionsFrame given at construction.
 */
final class OptionsFrameActionListener
implements ActionListener {
    private OptionsFrame owner;

    OptionsFrameActionListener(OptionsFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        OptionsFrame.access$100(this.owner, actionEvent);
    }
}
