package Pengaturan;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/** Opened from the main window (Alat); its "load table" button reports through MuatListener on the status label. */
public final class FormTabel extends JFrame {

    final JLabel statusLabel = new JLabel(" ");
    final JButton muatButton = new JButton("Muat");

    public FormTabel() {
        super("FormTabel");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        muatButton.addActionListener(new MuatListener(this));
        add(muatButton, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    void muatTabel(ActionEvent e) {
        statusLabel.setText("Dijalankan: " + e.getActionCommand());
    }
}
