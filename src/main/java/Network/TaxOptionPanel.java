package Network;

import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/** Asks whether "Laporan Penjualan Pajak" shows taxed or untaxed sales (report parameter diPajakan). */
public class TaxOptionPanel extends JPanel {
    // "true" for taxed sales, "false" for untaxed
    public static String taxed = "true";
    public JDialog dialog;

    public TaxOptionPanel() {
        super(new GridLayout(1, 2, 10, 10));
        JButton pajak = new JButton("Dipajaki");
        JButton nonPajak = new JButton("Tidak dipajaki");
        pajak.addActionListener(e -> choose("true"));
        nonPajak.addActionListener(e -> choose("false"));
        add(pajak);
        add(nonPajak);
        dialog = new JDialog(MainFrame.instance, "Laporan Penjualan Pajak", true);
        dialog.setContentPane(this);
        dialog.pack();
        dialog.setLocationRelativeTo(MainFrame.instance);
    }

    void choose(String value) {
        taxed = value;
        dialog.dispose();
    }
}
