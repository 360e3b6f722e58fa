/*
 * A test-style window with four buttons and a status label. Each button gets its own listener
 * class, and each listener is given this window; the shown handler, reportAction, writes the
 * clicked button's action command into the status label. pack sizes the window to the button row
 * plus the status line.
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
public final class MainWindow extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JButton firstButton = new JButton("Aksi 1");
    final JButton secondButton = new JButton("Aksi 2");
    final JButton thirdButton = new JButton("Aksi 3");
    final JButton fourthButton = new JButton("Aksi 4");

    public MainWindow() {
        super("Main Window");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        statusLabel.setPreferredSize(new Dimension(300, 20));
        JPanel components = new JPanel();
        firstButton.addActionListener(new MainWindowFirstActionListener(this));
        components.add(firstButton);
        secondButton.addActionListener(new MainWindowSecondActionListener(this));
        components.add(secondButton);
        thirdButton.addActionListener(new MainWindowThirdActionListener(this));
        components.add(thirdButton);
        fourthButton.addActionListener(new MainWindowFourthActionListener(this));
        components.add(fourthButton);
        add(components, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        // pack runs after every component is added, so the size takes in the buttons and the
        // status label's 300×20 preference.
        pack();
        setLocationRelativeTo(null);
    }

    static void reportAction(MainWindow window, ActionEvent e) {
        // A JButton with no action command set uses its text, so clicking the second button shows
        // "Dijalankan: Aksi 2".
        window.statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }
}
