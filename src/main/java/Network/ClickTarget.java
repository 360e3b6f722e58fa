/*
 * Frame with two buttons wired to FirstClickForwarder and SecondClickForwarder. The static
 * forwardFirstAction and forwardSecondAction take the target as a parameter and write their own
 * name plus the action command into the single status label.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Host: two buttons, each handler reports in the status label. */
class ClickTarget extends JFrame {
    /**
     * Action commands default to the button texts, so a click on the second button shows
     * "forwardSecondAction: Kedua".
     */
    final JButton firstButton = new JButton("Pertama"), secondButton = new JButton("Kedua");
    final JLabel statusLabel = new JLabel(" ");

    ClickTarget() {
        super("ClickTarget");
        setLayout(new FlowLayout());
        firstButton.addActionListener(new FirstClickForwarder(this));
        secondButton.addActionListener(new SecondClickForwarder(this));
        add(firstButton); add(secondButton); add(statusLabel);
    }

    /**
     * Static, so the caller must pass the frame; a null target fails when statusLabel is read.
     */
    static void forwardFirstAction(ClickTarget target, ActionEvent e) {
        target.statusLabel.setText("forwardFirstAction: " + e.getActionCommand());
    }

    static void forwardSecondAction(ClickTarget target, ActionEvent e) {
        target.statusLabel.setText("forwardSecondAction: " + e.getActionCommand());
    }
}
