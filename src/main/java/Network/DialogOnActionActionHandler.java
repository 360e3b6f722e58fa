package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands every action event, whatever its source, to the dialog's onAction.
 */
final class DialogOnActionActionHandler implements ActionListener {
    private Dialog dialog;

    DialogOnActionActionHandler( Dialog dialog ) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed( ActionEvent event ) {
        this.dialog.onAction(event);
    }
}
