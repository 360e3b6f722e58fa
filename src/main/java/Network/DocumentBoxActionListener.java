/*
 * Forwards each action event unchanged to documentBox_actionPerformed on the Host supplied at
 * construction.
 */
package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DocumentBoxActionListener implements ActionListener {
    /**
     * Receives every forwarded event and is set only by the constructor.
     */
    private Host outer;

    DocumentBoxActionListener(Host outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.documentBox_actionPerformed(event);
    }
}
