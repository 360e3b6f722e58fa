package Network;

import javax.swing.JLayeredPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Recomputes the balance whenever the payment text changes and warns on overpayment.
final class PaymentBalanceListener implements DocumentListener {

    private PaymentForm owner;

    PaymentBalanceListener(PaymentForm holder) {
        owner = holder;
    }

    @Override
    public final void insertUpdate(DocumentEvent e) {
        // An empty payment field skips the update, so the balance keeps its last value after the
        // field is cleared.
        if (!owner.paymentField.getText()
                .equals("")) {
            Double remaining = RupiahFormat.parseAmount(owner.remainingField.getText());
            // The balance is remaining minus payment, built as text before formatting: 50000 minus
            // 60000 gives -10000.0.
            owner.balanceField.setText(RupiahFormat.formatAmount(new StringBuilder()
                    .append(remaining.doubleValue()
                    - owner.getPaymentAmount()
                    .doubleValue()).toString()));
            // The check uses computeBalance() rather than the value just written, and the warning
            // fires again on each edit while it stays negative.
            if (owner.computeBalance()
                    < 0.0) {
                ReportUtils.showWarning((JLayeredPane) null,
                        new StringBuilder("Nominal bayar lebih besar dari sisa ")
                        .append(TransactionContext.remainingDescription)
                        .append("\nperiksa kembali nominal bayar").toString());
            }
        }
    }

    /**
     * This body repeats insertUpdate exactly, as does changedUpdate; a change must go into all
     * three.
     */
    @Override
    public final void removeUpdate(DocumentEvent e) {
        if (!owner.paymentField.getText()
                .equals("")) {
            Double remaining = RupiahFormat.parseAmount(owner.remainingField.getText());
            owner.balanceField.setText(RupiahFormat.formatAmount(new StringBuilder()
                    .append(remaining.doubleValue()
                    - owner.getPaymentAmount()
                    .doubleValue()).toString()));
            if (owner.computeBalance()
                    < 0.0) {
                ReportUtils.showWarning((JLayeredPane) null,
                        new StringBuilder("Nominal bayar lebih besar dari sisa ")
                        .append(TransactionContext.remainingDescription)
                        .append("\nperiksa kembali nominal bayar").toString());
            }
        }
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        if (!owner.paymentField.getText()
                .equals("")) {
            Double remaining = RupiahFormat.parseAmount(owner.remainingField.getText());
            owner.balanceField.setText(RupiahFormat.formatAmount(new StringBuilder()
                    .append(remaining.doubleValue()
                    - owner.getPaymentAmount()
                    .doubleValue()).toString()));
            if (owner.computeBalance()
                    < 0.0) {
                ReportUtils.showWarning((JLayeredPane) null,
                        new StringBuilder("Nominal bayar lebih besar dari sisa ")
                        .append(TransactionContext.remainingDescription)
                        .append("\nperiksa kembali nominal bayar").toString());
            }
        }
    }
}
