package Pengaturan;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Opened from the main window (Alat); each component reports through its listener on the status label. */
public final class MainWindow extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JButton button300 = new JButton("Aksi 1");
    final JButton button1900 = new JButton("Aksi 2");
    final JButton button3400 = new JButton("Aksi 3");
    final JButton button5500 = new JButton("Aksi 4");

    public MainWindow() {
        super("Main Window");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        button300.addActionListener(new ActionHandler300(this));
        components.add(button300);
        button1900.addActionListener(new ActionHandler1900(this));
        components.add(button1900);
        button3400.addActionListener(new ActionHandler3400(this));
        components.add(button3400);
        button5500.addActionListener(new ActionHandler5500(this));
        components.add(button5500);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    static void access$300(MainWindow window, ActionEvent e) {
        window.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    static void access$1900(MainWindow window, ActionEvent e) {
        window.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    static void access$3400(MainWindow window, ActionEvent e) {
        window.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }

    static void access$5500(MainWindow window, ActionEvent e) {
        window.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }
}
