package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener leggero che delega handleAction alla finestra di gioco.
 */
final class WindowActionListener implements ActionListener {

    private GameWindow gameWindow;

    /**
     * Action events are passed, with this window, to the static GameWindow.handleAction.
     */
    WindowActionListener(GameWindow gameWindow) {
        this.gameWindow = gameWindow;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        GameWindow.handleAction(gameWindow, e);
    }
}
