/*
 * Builds a frame of three buttons (Pertama, Kedua, Ketiga) and a status label, and gives each
 * button its own listener bound to this frame. The three static dispatch methods differ only in
 * the prefix they write before the event's action command.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Numbered handler series (also named SecondOwner, ThirdOwner): each button reports in the status label. */
class FirstOwner extends JFrame {
    final JButton firstButton = new JButton("Pertama"), secondButton = new JButton("Kedua"), thirdButton = new JButton("Ketiga");
    final JLabel statusLabel = new JLabel(" ");

    FirstOwner() {
        super("FirstOwner");
        setLayout(new FlowLayout());
        // A click on Pertama reaches dispatchFirst with this frame and shows "dispatchFirst:
        // Pertama", because a button with no set command reports its text.
        firstButton.addActionListener(new FirstOwnerFirstActionListener(this));
        secondButton.addActionListener(new SecondOwnerSecondActionListener(this));
        thirdButton.addActionListener(new ThirdOwnerThirdActionListener(this));
        add(firstButton); add(secondButton); add(thirdButton); add(statusLabel);
    }

    static void dispatchFirst(FirstOwner owner, ActionEvent e) {
        owner.statusLabel.setText("dispatchFirst: " + e.getActionCommand());
    }

    static void dispatchSecond(FirstOwner owner, ActionEvent e) {
        owner.statusLabel.setText("dispatchSecond: " + e.getActionCommand());
    }

    static void dispatchThird(FirstOwner owner, ActionEvent e) {
        owner.statusLabel.setText("dispatchThird: " + e.getActionCommand());
    }
}
