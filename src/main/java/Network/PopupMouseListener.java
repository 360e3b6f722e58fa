/*
 * Handles only mouse clicks, handing each one to ComboBoxUI's static selectClickedItem method
 * along with the stored owner. MouseAdapter leaves all other mouse events as no-ops.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PopupMouseListener
extends MouseAdapter {
    private ComboBoxUI owner;

    PopupMouseListener(ComboBoxUI comboBoxUI) {
        this.owner = comboBoxUI;
    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
        ComboBoxUI.selectClickedItem(this.owner, mouseEvent);
    }
}
