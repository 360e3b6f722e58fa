/*
 * A row with a WhatsApp number field, a send button and a countdown label that starts hidden. The
 * field is filled once, when the panel is built, from nomor_wa_notif of row 'minimar' in dMinimar.
 * send disables the button, passes the typed number to ReportScheduler.sendToWhatsapp, shows the
 * label and schedules CountDownTask on a java.util.Timer every 1000 ms, starting now.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.util.Timer;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import Network.DatabaseQueries;
import Network.ReportScheduler;

/** Sends the day's report to a WhatsApp number now; the button then rests for WaSender's cool-down. */
public final class KirimWaPanel extends JPanel {
    JTextField nomorField = new JTextField(DatabaseQueries.getFirstOneDataWhere("dMinimar", "nomor_wa_notif", "kode", "minimar"), 15);
    JButton sendButton = new JButton("Kirim Laporan WA");
    JLabel countDownLabel = new JLabel();
    Timer countDownTimer;

    public KirimWaPanel() {
        super(new FlowLayout());
        countDownLabel.setVisible(false);
        sendButton.addActionListener(e -> send());
        add(new JLabel("Nomor WA"));
        add(nomorField);
        add(sendButton);
        add(countDownLabel);
    }

    void send() {
        sendButton.setEnabled(false);
        ReportScheduler.sendToWhatsapp(nomorField.getText(), true);
        countDownLabel.setVisible(true);
        // Every send makes a new Timer, and the field keeps only the latest one.
        countDownTimer = new Timer();
        countDownTimer.schedule(new CountDownTask(this), 0, 1000);
    }
}
