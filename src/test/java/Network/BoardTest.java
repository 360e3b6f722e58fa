/*
 * Tests the game board inside GameWindow on the event dispatch thread. It feeds Board synthetic
 * mouse events and reads back its selected cell and its pieces grid. A second test checks that
 * MainFrame.gainLifePoint changes the label of an open GameWindow.
 */
package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** The game board (Alat "GameWindow"). */
public class BoardTest {

    /**
     * Sends a release and then a click at the same pixel with the matching button mask. The board
     * reacts whichever of the two it listens for.
     */
    private static void click(Board board, int x, int y, int button) {
        int mask = button == MouseEvent.BUTTON1 ? InputEvent.BUTTON1_DOWN_MASK : InputEvent.BUTTON3_DOWN_MASK;
        board.dispatchEvent(new MouseEvent(board, MouseEvent.MOUSE_RELEASED, 0, mask, x, y, 1, false, button));
        board.dispatchEvent(new MouseEvent(board, MouseEvent.MOUSE_CLICKED, 0, mask, x, y, 1, false, button));
    }

    @Test
    public void leftClickSelectsAndPlacesRightClickTakesAway() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            GameWindow window = new GameWindow();
            // Pixel (3*CELL+5, 2*CELL+5) falls inside column 3, row 2. So selected is Point(3, 2),
            // and pieces is indexed [row][column], which gives [2][3].
            click(window.board, 3 * Board.CELL + 5, 2 * Board.CELL + 5, MouseEvent.BUTTON1);
            assertEquals(new Point(3, 2), window.board.selected);
            assertTrue(window.board.pieces[2][3]);
            click(window.board, 3 * Board.CELL + 5, 2 * Board.CELL + 5, MouseEvent.BUTTON3);
            assertFalse(window.board.pieces[2][3]);
            window.dispose();
        });
    }

    @Test
    public void gainLifePointShowsInTheGameWindow() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            GameWindow window = new GameWindow();
            // lifePoints is static, so the value is read before the call. For example, 3 lives
            // must show as "Nyawa: 4".
            int lives = GameWindow.lifePoints;
            MainFrame.gainLifePoint(new MainFrame(), null);
            assertEquals("Nyawa: " + (lives + 1), window.lifeLabel.getText());
            window.dispose();
        });
    }
}
