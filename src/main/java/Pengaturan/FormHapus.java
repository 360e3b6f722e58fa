/*
 * Fields hold the state shared with HapusDataThread and DeleteFrameWindowListener: the berjalan
 * flag, spinner, button, progress bar and status label. Pressing Proses asks for confirmation and
 * only then starts the thread, which reads the chosen year as text through ambilTahun.
 */
package Pengaturan;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import Network.ReportUtils;

/**
 * "Hapus data" form: deletes the transaction rows dated up to the end of the chosen year through
 * HapusDataThread, which drives its progress bar and status label. Closing is refused while it
 * runs (DeleteFrameWindowListener).
 */
public final class FormHapus {
    /**
     * Starts false; this class never sets it.
     */
    boolean berjalan;
    public JDialog dialog = new JDialog();
    JSpinner tahunSpinner;
    JButton btnProses = new JButton("Proses");
    JProgressBar progressBar = new JProgressBar();
    JLabel lblStatus = new JLabel(" ");

    public FormHapus() {
        int tahun = Calendar.getInstance().get(Calendar.YEAR);
        // Defaults to the year before the current one and cannot go past the current year or below
        // 1900.
        tahunSpinner = new JSpinner(new SpinnerNumberModel(tahun - 1, 1900, tahun, 1));
        // The "#" pattern shows four-digit years without a grouping separator.
        tahunSpinner.setEditor(new JSpinner.NumberEditor(tahunSpinner, "#"));
        JPanel top = new JPanel(new GridLayout(1, 3, 5, 5));
        top.add(new JLabel("Hapus data sampai tahun"));
        top.add(tahunSpinner);
        top.add(btnProses);
        // Hidden at first; nothing in this class shows it again.
        progressBar.setVisible(false);
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        panel.add(top, BorderLayout.NORTH);
        panel.add(progressBar, BorderLayout.CENTER);
        panel.add(lblStatus, BorderLayout.SOUTH);
        btnProses.addActionListener(e -> proses());
        dialog.addWindowListener(new DeleteFrameWindowListener(this));
        dialog.setTitle("Hapus Data");
        dialog.setContentPane(panel);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
    }

    String ambilTahun() {
        return String.valueOf(tahunSpinner.getValue());
    }

    void proses() {
        // A declined confirmation starts nothing; each confirmed click starts a new thread.
        if (ReportUtils.confirm(null, "Hapus Data", "Hapus data sampai tahun " + ambilTahun() + " ?")) {
            new HapusDataThread(this).start();
        }
    }
}
