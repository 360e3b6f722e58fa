/*
 * Frame with a Board below a bar that holds the Baru button, bound through WindowActionListener to
 * this window, and the life label.
 */
package Network;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Finestra di gioco: the board, the life points (MainFrame "Tambah nyawa" adds one) and "Baru", which clears the board. */
class GameWindow extends JFrame {

    /**
     * Static, so every GameWindow shares one count, which starts at 3; the label changes only when
     * showLife is called again.
     */
    static int lifePoints = 3;
    final Board board = new Board();
    final JLabel lifeLabel = new JLabel();

    GameWindow() {
        super("Papan Permainan");
        JButton newGame = new JButton("Baru");
        newGame.addActionListener(new WindowActionListener(this));
        JPanel top = new JPanel();
        top.add(newGame);
        top.add(lifeLabel);
        showLife();
        add(top, BorderLayout.NORTH);
        add(board, BorderLayout.CENTER);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
    }

    void showLife() {
        lifeLabel.setText("Nyawa: " + lifePoints);
    }

    /**
     * Calls only board.clear, so the life count and its label stay as they are.
     */
    static void handleAction(GameWindow window, ActionEvent e) {
        window.board.clear();
    }
}
