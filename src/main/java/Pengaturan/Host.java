/*
 * Frame with five buttons, each given its own listener class (ActionHandler1 to ActionHandler5)
 * that receives this frame. The five runAction methods all write the event's action command after
 * "Dijalankan: " to the one status label, so it shows the last button pressed, for example
 * "Dijalankan: Aksi 3" while commands are left at the button texts.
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
public final class Host extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JButton button1 = new JButton("Aksi 1");
    final JButton button2 = new JButton("Aksi 2");
    final JButton button3 = new JButton("Aksi 3");
    final JButton button4 = new JButton("Aksi 4");
    final JButton button5 = new JButton("Aksi 5");

    public Host() {
        super("Host");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // The fixed preferred size makes pack size the frame at least 300 pixels wide, even while
        // the label shows only a blank.
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        button1.addActionListener(new ActionHandler1(this));
        components.add(button1);
        button2.addActionListener(new ActionHandler2(this));
        components.add(button2);
        button3.addActionListener(new ActionHandler3(this));
        components.add(button3);
        button4.addActionListener(new ActionHandler4(this));
        components.add(button4);
        button5.addActionListener(new ActionHandler5(this));
        components.add(button5);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    void runAction1(ActionEvent e) {
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    void runAction2(ActionEvent e) {
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    void runAction3(ActionEvent e) {
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    void runAction4(ActionEvent e) {
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    void runAction5(ActionEvent e) {
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }
}
