package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Sends releases and clicks of one component to two separate Board handlers. Swing delivers the
 * release before the click, so onRelease runs before onClick for the same press.
 */
final class BoardMouseHandler extends MouseAdapter {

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
    BoardMouseHandler(Board board) {
        super();
        // The board is never reassigned, so every event goes to the board given here.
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
        Board.onClick(this.board, event);
    }


    /**
     * Overriding abstract class functions
     * --------------------------------------------------------------------------------------------
     *
     * @param event
     *          - The event to be processed
     */
    @Override
    public final void mouseReleased(final MouseEvent event) {
        Board.onRelease(this.board, event);
    }
}
