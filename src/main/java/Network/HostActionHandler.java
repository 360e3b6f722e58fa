/*
 * Action listener that passes each action event and the dialog it was built with to the static
 * HostDialog.reportAction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HostActionHandler implements ActionListener {
    private HostDialog dialog;

    HostActionHandler(HostDialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        HostDialog.reportAction(dialog, e);
    }
}
