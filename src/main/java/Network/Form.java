package Network;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Payment of the sale on the calculator: customer, date, payment term in days (0 = cash) with its due date, the
 * amount paid and what remains of the total. Simpan stores the sale: its header, its lines and, when sold on credit,
 * the receivable.
 */
class Form extends JPanel {
    static JXDatePicker dateField;
    int quantity;
    JTextField quantityField = new JTextField("0", 4), paidField = new JTextField(10), customerField = new JTextField(15);
    JLabel dateLabel = new JLabel(), summaryLabel = new JLabel();
    JDialog dialog = new JDialog();
    Calculator calculator;

    Form(Calculator calculator) {
        super(new GridLayout(0, 2, 5, 3));
        this.calculator = calculator;
        dateField = new JXDatePicker(ReportUtils.now());
        dateField.setFormats("dd-MM-yyyy");
        dateLabel.setText(ReportUtils.formatDateOffset(dateField.getDate(), 0));
        summaryLabel.setText(RupiahFormat.formatAmount(totalText()));
        quantityField.getDocument().addDocumentListener(new QuantityListener(this));
        paidField.getDocument().addDocumentListener(new SummaryRefresher(this));
        JButton save = new JButton("Simpan");
        save.addActionListener(new FormFormActionListener(this));
        add(new JLabel("Total"));
        add(new JLabel(calculator.label.getText()));
        add(new JLabel("Pelanggan"));
        add(customerField);
        add(new JLabel("Tanggal"));
        add(dateField);
        add(new JLabel("Tempo (hari)"));
        add(quantityField);
        add(new JLabel("Jatuh Tempo"));
        add(dateLabel);
        add(new JLabel("Bayar"));
        add(paidField);
        add(new JLabel("Sisa"));
        add(summaryLabel);
        add(new JLabel());
        add(save);
        dialog.setTitle("Pembayaran");
        dialog.setContentPane(this);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
    }

    // What remains to pay: the total less the amount paid.
    String totalText() {
        return (calculator.total() - RupiahFormat.parseAmount(paidField.getText())) + "";
    }

    void refresh() {
        revalidate();
        repaint();
    }

    // Simpan: header (faktur, tanggal, waktu, tunai_kredit, pelanggan, operator, total, total_laba, diskon, ppn,
    // total_harga_beli), the lines, and the receivable when the term is over 0 days.
    static void handleAction(Form form, ActionEvent event) {
        Date now = ReportUtils.now();
        String faktur = ReportUtils.transactionCode("Penjualan");
        String tanggal = ReportUtils.formatSqlDate(dateField.getDate());
        String dueDate = ReportUtils.formatSqlDate(ReportUtils.parseDate(form.dateLabel.getText()));
        double total = form.calculator.total(), paid = RupiahFormat.parseAmount(form.paidField.getText()), cost = 0;
        for (int row = 0; row < form.calculator.table.getRowCount(); row++) {
            cost += RupiahFormat.parseAmount(form.calculator.table.getValueAt(row, 5).toString())
                    * RupiahFormat.parseAmount(form.calculator.table.getValueAt(row, 4).toString());
        }
        boolean saved = DatabaseHelper.insertData("tPenjualan", new String[]{faktur, tanggal, ReportUtils.formatTimeSeconds(now),
                form.quantity > 0 ? "Kredit " + dueDate : "tunai", form.customerField.getText(), Session.currentUser, total + "",
                (total - cost) + "", "0", "0", cost + ""});
        for (int row = 0; saved && row < form.calculator.table.getRowCount(); row++) {
            saved = DatabaseHelper.insertData("tPenjualanDetail", new String[]{faktur, form.calculator.table.getValueAt(row, 1).toString(),
                    form.calculator.table.getValueAt(row, 2).toString(), form.calculator.table.getValueAt(row, 3).toString(), tanggal,
                    form.calculator.amount(row, 4), form.calculator.amount(row, 6),
                    form.calculator.amount(row, 5), form.calculator.amount(row, 9),
                    form.calculator.amount(row, 8)});
        }
        if (saved && form.quantity > 0) {
            saved = DatabaseHelper.insertData("tPiutang", new String[]{faktur, tanggal, form.customerField.getText(), total + "", paid + "",
                    (total - paid) + "", dueDate, "Belum Lunas"});
        }
        if (!saved) {
            ReportUtils.showWarning((JLayeredPane) null, "Transaksi tidak tersimpan");
            return;
        }
        ((CalcTableModel) form.calculator.table.getModel()).setRowCount(0);
        form.calculator.label.setText("0");
        form.dialog.dispose();
    }
}
