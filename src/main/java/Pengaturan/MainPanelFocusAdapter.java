/*
 * Relays loss of keyboard focus to a handler on one MainPanel; focus gains keep FocusAdapter's
 * empty default.
 */
package Pengaturan;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class MainPanelFocusAdapter
extends FocusAdapter {
    private MainPanel mainPanel;

    MainPanelFocusAdapter(MainPanel mainPanel) {
        this.mainPanel = mainPanel;
    }

    @Override
    public final void focusLost(FocusEvent focusEvent) {
        this.mainPanel.ArusAtasMainPanelFocusLost(focusEvent);
    }
}
