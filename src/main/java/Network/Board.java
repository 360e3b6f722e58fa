/*
 * Keeps the board as a grid of booleans, one per cell, plus an optional selected cell. The mouse
 * handlers set these through the static methods, which map the pointer to a cell with cellAt and
 * then repaint. paintComponent draws the checkerboard, the pieces and a red outline on the
 * selected cell.
 */
package Network;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Game board of SIZE x SIZE cells: any click selects the cell, a left click puts a piece on it, a right button released
 * over a cell takes its piece away.
 */
class Board extends JPanel {

    static final int SIZE = 8, CELL = 40;
    /**
     * Indexed as [row][column], so a Point cell is read as pieces[cell.y][cell.x].
     */
    final boolean[][] pieces = new boolean[SIZE][SIZE];
    Point selected;

    Board() {
        setPreferredSize(new Dimension(SIZE * CELL, SIZE * CELL));
        addMouseListener(new BoardClickHandler(this));
        addMouseListener(new BoardMouseHandler(this));
    }

    /** The cell (x = column, y = row) under the event, null outside the board. */
    Point cellAt(MouseEvent e) {
        // For example, x=95 and y=10 give column 2 and row 0. Integer division truncates toward
        // zero, so x=-5 would also give column 0, which is why negative coordinates are checked
        // separately.
        int column = e.getX() / CELL, row = e.getY() / CELL;
        return e.getX() < 0 || e.getY() < 0 || column >= SIZE || row >= SIZE ? null : new Point(column, row);
    }

    void clear() {
        for (boolean[] row : pieces) java.util.Arrays.fill(row, false);
        selected = null;
        repaint();
    }

    static void onSelect(Board board, MouseEvent e) {
        // A click outside the board sets selected to null and removes the outline.
        board.selected = board.cellAt(e);
        board.repaint();
    }

    static void onClick(Board board, MouseEvent e) {
        Point cell = board.cellAt(e);
        // A right click does not add a piece here; it still repaints.
        if (cell != null && SwingUtilities.isLeftMouseButton(e)) board.pieces[cell.y][cell.x] = true;
        board.repaint();
    }

    static void onRelease(Board board, MouseEvent e) {
        Point cell = board.cellAt(e);
        if (cell != null && SwingUtilities.isRightMouseButton(e)) board.pieces[cell.y][cell.x] = false;
        board.repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                g.setColor((row + column) % 2 == 0 ? Color.LIGHT_GRAY : Color.GRAY);
                g.fillRect(column * CELL, row * CELL, CELL, CELL);
                if (pieces[row][column]) {
                    g.setColor(Color.BLACK);
                    // The 6-pixel inset on each side leaves an oval 28 pixels wide inside a
                    // 40-pixel cell.
                    g.fillOval(column * CELL + 6, row * CELL + 6, CELL - 12, CELL - 12);
                }
            }
        }
        if (selected != null) {
            g.setColor(Color.RED);
            // The outline is CELL - 1 wide so that it stays inside the cell's own pixels.
            g.drawRect(selected.x * CELL, selected.y * CELL, CELL - 1, CELL - 1);
        }
    }
}
