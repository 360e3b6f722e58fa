/*
 * A window with five buttons and a status label; each button gets a separate listener object built
 * with this window. dispatchAction through dispatchAction5 all write the same message,
 * "Dijalankan: " followed by the action command, so the status line looks the same whichever of
 * them a listener calls. pack fits the window to the button row and the status line.
 */
package Pengaturan;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
public final class SecondOwner extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JButton button1 = new JButton("Aksi 1");
    final JButton button2 = new JButton("Aksi 2");
    final JButton button3 = new JButton("Aksi 3");
    final JButton button4 = new JButton("Aksi 4");
    final JButton button5 = new JButton("Aksi 5");

    public SecondOwner() {
        super("Second Owner");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        button1.addActionListener(new FirstListener(this));
        components.add(button1);
        button2.addActionListener(new SecondListener(this));
        components.add(button2);
        button3.addActionListener(new ThirdListener(this));
        components.add(button3);
        button4.addActionListener(new FourthListener(this));
        components.add(button4);
        button5.addActionListener(new FifthListener(this));
        components.add(button5);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        // pack comes after all buttons are added; the label's preferred 300×20 adds to the
        // computed size.
        pack();
        setLocationRelativeTo(null);
    }

    void dispatchAction(ActionEvent e) {
        // The action command defaults to the button text, so pressing the third button shows
        // "Dijalankan: Aksi 3".
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    void dispatchAction2(ActionEvent e) {
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    void dispatchAction3(ActionEvent e) {
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    void dispatchAction4(ActionEvent e) {
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    void dispatchAction5(ActionEvent e) {
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }
}
