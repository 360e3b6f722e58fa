/*
 * The combo lists ReportWindow.REPORTS; CetakListener passes the click to cetakLaporan, which
 * makes a new ReportPanel on every call and opens the report named by the selected entry.
 */
package Pengaturan;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;

import Network.ReportPanel;
import Network.ReportWindow;

/** Report form: pick a report and print it (Cetak opens its date dialog). */
public final class FormLaporan extends JFrame {
    JComboBox<String> laporanCombo = new JComboBox<>(ReportWindow.REPORTS);

    public FormLaporan() {
        super("Cetak Laporan");
        JButton cetakButton = new JButton("Cetak");
        cetakButton.addActionListener(new CetakListener(this));
        add(laporanCombo, BorderLayout.CENTER);
        add(cetakButton, BorderLayout.EAST);
        pack();
        setLocationRelativeTo(null);
    }

    void cetakLaporan(ActionEvent event) {
        new ReportPanel().openReport((String) laporanCombo.getSelectedItem());
    }
}
