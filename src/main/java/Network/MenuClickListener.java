package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener interno per click nel menu; delega a MenuWindow.
 */
final class MenuClickListener extends MouseAdapter {

    private MenuWindow menuWindow;

    /**
     * Only clicks are forwarded; press, release, enter and exit keep the empty MouseAdapter
     * defaults.
     */
    MenuClickListener(MenuWindow menuWindow) {
        this.menuWindow = menuWindow;
    }

    /**
     * Ricevi il click del mouse.
     * @param e MouseEvent
     */
    @Override
    public final void mouseClicked(MouseEvent e) {
        MenuWindow.handleClick(menuWindow, e);
    }
}
