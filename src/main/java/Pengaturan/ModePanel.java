package Pengaturan;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * When the WhatsApp report goes out: dMinimar.waktu_kirim_pesan ("Matikan" = never; ReportScheduler
 * sends it at any other value) and the time of day, dMinimar.pukul (HH:mm:ss).
 */
public class ModePanel extends JPanel {

    JComboBox<String> comboBox = new JComboBox<>(new String[]{"Setiap hari", "Matikan"});
    JTextField timeField = new JTextField(8);
    String mode;

    ModePanel() {
        add(comboBox);
        add(new JLabel("pukul"));
        add(timeField);
        comboBox.addActionListener(new ComboListener(this));
    }

    /** Keeps the chosen mode; the time is asked for only while the report is sent. */
    static void applySelection(ModePanel panel, String selected) {
        panel.mode = selected;
        panel.timeField.setEnabled(!"Matikan".equals(selected));
    }
}
