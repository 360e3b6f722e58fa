/*
 * Hands each mouse click, with its panel, to the static ChainPanel.handleChainClick.
 */
package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseChain extends MouseAdapter {
    private ChainPanel controller;

    MouseChain(ChainPanel controller) {
        this.controller = controller;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        // Other mouse events fall through to MouseAdapter's empty methods.
        ChainPanel.handleChainClick(controller,
                event);
    }
}
