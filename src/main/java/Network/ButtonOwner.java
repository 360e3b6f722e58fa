/*
 * Shows three buttons, each with its own listener class. Each listener calls one of the static
 * handlers below and passes this frame, and each handler writes its name and the action command
 * into the shared status label.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Numbered handler series (also named ActionOwner): each button reports in the status label. */
class ButtonOwner extends JFrame {
    final JButton secondButton = new JButton("Kedua"), thirdButton = new JButton("Ketiga"), fourthButton = new JButton("Keempat");
    final JLabel statusLabel = new JLabel(" ");

    ButtonOwner() {
        super("ButtonOwner");
        setLayout(new FlowLayout());
        // Each listener keeps this frame so that the static handlers know whose label to update.
        secondButton.addActionListener(new ActionOwnerSecondActionListener(this));
        thirdButton.addActionListener(new ButtonOwnerThirdActionListener(this));
        fourthButton.addActionListener(new FourthActionListener(this));
        add(secondButton); add(thirdButton); add(fourthButton); add(statusLabel);
    }

    static void secondAction(ButtonOwner owner, ActionEvent e) {
        owner.statusLabel.setText("secondAction: " + e.getActionCommand());
    }

    static void thirdAction(ButtonOwner owner, ActionEvent e) {
        owner.statusLabel.setText("thirdAction: " + e.getActionCommand());
    }

    static void fourthAction(ButtonOwner owner, ActionEvent e) {
        owner.statusLabel.setText("fourthAction: " + e.getActionCommand());
    }
}
