/*
 * Frame with two buttons, wired through SecondActionListener and ThirdActionListener. Each handler
 * writes its own name and the action command into the shared status label, so the last press wins.
 */
package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Host: primary and secondary action buttons reporting in the status label. */
class EditorWindow extends JFrame {
    final JButton primaryButton = new JButton("Utama"), secondaryButton = new JButton("Kedua");
    final JLabel statusLabel = new JLabel(" ");

    EditorWindow() {
        super("EditorWindow");
        setLayout(new FlowLayout());
        primaryButton.addActionListener(new SecondActionListener(this));
        secondaryButton.addActionListener(new ThirdActionListener(this));
        add(primaryButton); add(secondaryButton); add(statusLabel);
    }

    void onPrimaryAction(ActionEvent e) {
        // Called with the primary button's default command, this gives "onPrimaryAction: Utama".
        statusLabel.setText("onPrimaryAction: " + e.getActionCommand());
    }

    void onSecondaryAction(ActionEvent e) {
        statusLabel.setText("onSecondaryAction: " + e.getActionCommand());
    }
}
