package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Handles only clicks, sending them to Board.onSelect. Presses, releases, moves and drags fall to
 * the empty MouseAdapter defaults and are ignored.
 */
final class BoardClickHandler extends MouseAdapter {

    /**
     * Class member attribute
     * --------------------------------------------------------------------------------------------
     */
    private Board board;



    /**
     * Class constructor
     * --------------------------------------------------------------------------------------------
     *
     * @param board
     *          - The parent object
     */
    BoardClickHandler(Board board) {
        super();
        this.board = board;
    }



    /**
     * Overriding abstract class functions
     * --------------------------------------------------------------------------------------------
     *
     * @param event
     *          - The event to be processed
     */
    @Override
    public final void mouseClicked(MouseEvent event) {
        Board.onSelect(this.board, event);
    }
}
