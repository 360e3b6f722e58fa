/*
 * Frame with one button wired to a ThirdClickForwarder; the static forwardAction takes the router
 * explicitly and writes the action command, by default the button text "Teruskan", into the status
 * label.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Host: one button whose handler reports in the status label. */
class ClickRouter extends JFrame {
    final JButton button = new JButton("Teruskan");
    final JLabel statusLabel = new JLabel(" ");

    ClickRouter() {
        super("ClickRouter");
        setLayout(new FlowLayout());
        button.addActionListener(new ThirdClickForwarder(this));
        add(button); add(statusLabel);
    }

    static void forwardAction(ClickRouter router, ActionEvent e) {
        router.statusLabel.setText("forwardAction: " + e.getActionCommand());
    }
}
