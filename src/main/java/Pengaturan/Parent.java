package Pengaturan;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
public final class Parent extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JButton button2600 = new JButton("Aksi 1");
    final JButton button4800 = new JButton("Aksi 2");
    final JButton button5100 = new JButton("Aksi 3");
    final JButton button5400 = new JButton("Aksi 4");
    final JButton button7900 = new JButton("Aksi 5");

    public Parent() {
        super("Parent");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        button2600.addActionListener(new ForwardingListener2600(this));
        components.add(button2600);
        button4800.addActionListener(new ForwardingListener4800(this));
        components.add(button4800);
        button5100.addActionListener(new ForwardingListener5100(this));
        components.add(button5100);
        button5400.addActionListener(new ForwardingListener5400(this));
        components.add(button5400);
        button7900.addActionListener(new ForwardingListener7900(this));
        components.add(button7900);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    static void access$2600(Parent parent, ActionEvent e) {
        parent.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    static void access$4800(Parent parent, ActionEvent e) {
        parent.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    static void access$5100(Parent parent, ActionEvent e) {
        parent.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    static void access$5400(Parent parent, ActionEvent e) {
        parent.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    static void access$7900(Parent parent, ActionEvent e) {
        parent.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }
}
