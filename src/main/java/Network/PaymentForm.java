package Network;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Payment of one debt or receivable (a tHutang or tPiutang row): what remains, the payment and the balance left.
 * Bayar adds the payment to the row; a row paid in full becomes "Lunas".
 */
class PaymentForm extends JPanel {
    JTextField remainingField = new JTextField(12), paymentField = new JTextField(12), balanceField = new JTextField(12);
    JDialog dialog = new JDialog();
    String table, faktur;
    // The list the row was opened from, reloaded after a payment.
    TransactionPanel list = TransactionPanel.current;

    PaymentForm(String table, String faktur) {
        super(new GridLayout(0, 2, 5, 3));
        this.table = table;
        this.faktur = faktur;
        TransactionContext.remainingDescription = table.substring(1).toLowerCase();
        remainingField.setText(RupiahFormat.formatAmount(DatabaseQueries.getFirstOneDataWhere(table, "sisa", "faktur", faktur)));
        remainingField.setEditable(false);
        balanceField.setEditable(false);
        paymentField.getDocument().addDocumentListener(new PaymentBalanceListener(this));
        JButton pay = new JButton("Bayar");
        pay.addActionListener(e -> pay());
        add(new JLabel("Sisa " + TransactionContext.remainingDescription));
        add(remainingField);
        add(new JLabel("Bayar"));
        add(paymentField);
        add(new JLabel("Saldo"));
        add(balanceField);
        add(new JLabel());
        add(pay);
        dialog.setTitle("Bayar " + faktur);
        dialog.setContentPane(this);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
    }

    Double getPaymentAmount() {
        return RupiahFormat.parseAmount(paymentField.getText());
    }

    double computeBalance() {
        return RupiahFormat.parseAmount(remainingField.getText()) - getPaymentAmount();
    }

    // Stores the payment (bayar, sisa, status) unless it is more than what remains.
    void pay() {
        if (computeBalance() < 0) {
            ReportUtils.showWarning((JLayeredPane) null, "periksa kembali nominal bayar");
            return;
        }
        double paid = RupiahFormat.parseAmount(DatabaseQueries.getFirstOneDataWhere(table, "bayar", "faktur", faktur)) + getPaymentAmount();
        if (DatabaseHelper.updateData(table, "faktur", new String[]{"bayar", "sisa", "status"}, faktur,
                new String[]{paid + "", computeBalance() + "", computeBalance() == 0 ? "Lunas" : "Belum Lunas"})) {
            dialog.dispose();
            if (list != null) {
                list.reload();
            }
        }
    }
}
