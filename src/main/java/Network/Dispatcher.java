/*
 * Frame with three buttons and a clickable label, each given its own listener class. The handlers
 * here all write into one status label, so each event overwrites the report of the one before.
 * handleCommand is an instance method; the report methods are static and take the frame as a
 * parameter.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Host: buttons and a clickable label, each reporting in the status label. */
class Dispatcher extends JFrame {
    final JButton commandButton = new JButton("Perintah"), firstButton = new JButton("Pertama"), secondButton = new JButton("Kedua");
    final JLabel clickLabel = new JLabel("[klik di sini]"), statusLabel = new JLabel(" ");

    Dispatcher() {
        super("Dispatcher");
        setLayout(new FlowLayout());
        commandButton.addActionListener(new ActionForwarderB(this));
        firstButton.addActionListener(new FirstListener(this));
        secondButton.addActionListener(new SecondListener(this));
        clickLabel.addMouseListener(new ClickAdapter(this));
        add(commandButton); add(firstButton); add(secondButton); add(clickLabel); add(statusLabel);
    }

    void handleCommand(ActionEvent e) {
        statusLabel.setText("handleCommand: " + e.getActionCommand());
    }

    /**
     * By default the action command is the button text, so a press of the first button would show
     * "pertama: Pertama".
     */
    static void reportFirst(Dispatcher d, ActionEvent e) {
        d.statusLabel.setText("pertama: " + e.getActionCommand());
    }

    static void reportSecond(Dispatcher d, ActionEvent e) {
        d.statusLabel.setText("kedua: " + e.getActionCommand());
    }

    static void reportClick(Dispatcher d, MouseEvent e) {
        // getClickCount grows on rapid successive clicks, so the second event of a double click
        // shows "klik 2x".
        d.statusLabel.setText("klik " + e.getClickCount() + "x");
    }
}
