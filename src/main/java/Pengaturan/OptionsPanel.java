package Pengaturan;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * What the WhatsApp report holds: one check box per dMinimar flag ("true"/"false") that
 * ReportScheduler reads when it builds the report.
 */
public class OptionsPanel extends JPanel {

    static final String[][] OPTIONS = {{"text_header", "Nama toko"}, {"text_total_harian", "Penjualan dan laba hari ini"},
        {"text_total_bulanan", "Penjualan dan laba bulan ini"}, {"banyak_transaksi_harian", "Jumlah transaksi hari ini"},
        {"banyak_transaksi_bulanan", "Jumlah transaksi bulan ini"}};

    /** Column → "true"/"false", in the order of OPTIONS. */
    Map<String, String> values = new LinkedHashMap<>();

    OptionsPanel() {
        super(new GridLayout(0, 1));
        setBorder(BorderFactory.createTitledBorder("Isi laporan"));
        for (String[] option : OPTIONS) {
            JCheckBox box = new JCheckBox(option[1]);
            box.setName(option[0]);
            box.addActionListener(new ButtonListener(this));
            add(box);
        }
    }

    /** Shows the stored flags, in the order of OPTIONS. */
    void setValues(String[] flags) {
        for (int i = 0; i < flags.length; i++) {
            ((JCheckBox) getComponent(i)).setSelected("true".equals(flags[i]));
            values.put(OPTIONS[i][0], String.valueOf("true".equals(flags[i])));
        }
    }

    /** A click on a box records its flag. */
    static void handleClick(OptionsPanel panel, ActionEvent e) {
        JCheckBox box = (JCheckBox) e.getSource();
        panel.values.put(box.getName(), String.valueOf(box.isSelected()));
    }
}
