/*
 * A small main window that shows the store name at the top, a clock in the middle and the
 * logged-in operator at the bottom. The constructor sets only size, position, close behaviour and
 * a window listener that is given this frame. konfigurasiUI lays out the labels, settingkonfigjam
 * starts a one-second Swing timer that writes the time into jamLabel, and showOperator writes
 * Session.currentUser into the status label. dispose stops that timer so it no longer fires once
 * the window is gone.
 */
package Pengaturan;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import Network.App;
import Network.ReportUtils;
import Network.Session;

/** A main window set up when it opens: title and layout, then a running clock. */
public final class JendelaUtama extends JFrame {
    /**
     * Each label starts as a single space so it keeps one line's height before real text is set.
     */
    JLabel titleLabel = new JLabel(" ", SwingConstants.CENTER), jamLabel = new JLabel(" ", SwingConstants.CENTER), statusLabel = new JLabel(" ");
    Timer jam;

    public JendelaUtama() {
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new JendelaUtamaWindowListener(this));
        setSize(600, 300);
        setLocationRelativeTo(null);
    }

    void konfigurasiUI() {
        setTitle(App.getAppTitle());
        titleLabel.setText(App.storeName);
        titleLabel.setFont(new Font("", Font.BOLD, 24));
        jamLabel.setFont(new Font("", Font.PLAIN, 36));
        add(titleLabel, BorderLayout.NORTH);
        add(jamLabel, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        validate();
    }

    void settingkonfigjam() {
        // A Swing Timer fires on the event dispatch thread, so the label can be set straight from
        // the tick; each tick formats a fresh Date.
        jam = new Timer(1000, e -> jamLabel.setText(ReportUtils.formatTimeSeconds(new Date())));
        // With an initial delay of 0 the first tick comes at once, so the clock is not blank for
        // the first second.
        jam.setInitialDelay(0);
        jam.start();
    }

    void showOperator() {
        statusLabel.setText("Operator: " + Session.currentUser);
    }

    @Override
    public void dispose() {
        // jam stays null when settingkonfigjam never ran, so it is checked before stopping.
        if (jam != null) jam.stop();
        super.dispose();
    }
}
