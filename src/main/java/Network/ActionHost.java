/*
 * Shows three buttons, each with its own listener class, that send their event to a different
 * handler. Each handler writes its name and the action command into the shared status label.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Host: three buttons, each handler reports in the status label. */
class ActionHost extends JFrame {
    final JButton firstButton = new JButton("Satu"), secondButton = new JButton("Dua"), thirdButton = new JButton("Tiga");
    final JLabel statusLabel = new JLabel(" ");

    ActionHost() {
        super("ActionHost");
        setLayout(new FlowLayout());
        // The third button's listener is EventListenerOne, not one of the handler methods below.
        firstButton.addActionListener(new ActionHandler(this));
        secondButton.addActionListener(new ActionHostSecondButtonListener(this));
        thirdButton.addActionListener(new EventListenerOne(this));
        add(firstButton); add(secondButton); add(thirdButton); add(statusLabel);
    }

    void onActionPerformed(ActionEvent e) {
        statusLabel.setText("onActionPerformed: " + e.getActionCommand());
    }

    void processEvent2(ActionEvent e) {
        statusLabel.setText("processEvent2: " + e.getActionCommand());
    }

    /**
     * Static, so the host whose label changes is passed in explicitly.
     */
    static void handleFirst(ActionHost host, ActionEvent e) {
        host.statusLabel.setText("handleFirst: " + e.getActionCommand());
    }
}
