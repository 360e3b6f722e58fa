package Network;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

/**
 * The sales transaction panel of the TRANSAKSI tab: code and quantity entry over the lines of the sale. Bayar opens
 * the payment form that stores the sale, Pending keeps the lines as a pending invoice, Buka Pending looks pending
 * invoices up, Daftar Penjualan and Piutang list the stored sales and receivables.
 */
class TransaksiView {
    static Boolean panelOpened = Boolean.FALSE;
    static String title;
    static JPanel panel;
    static Calculator calculator;
    static CalculatorPanel calculatorPanel;

    TransaksiView() {
        Session.activeMenu = "Penjualan";
        calculator = new Calculator(true);
        calculatorPanel = new CalculatorPanel(calculator);
        JPanel buttons = new JPanel();
        addButton(buttons, "Bayar").addActionListener(e -> new Form(calculator).dialog.setVisible(true));
        addButton(buttons, "Pending").addActionListener(e -> savePending());
        addButton(buttons, "Buka Pending").addActionListener(e -> new PosForm("tPenjualanPending", calculator).dialog.setVisible(true));
        addButton(buttons, "Daftar Penjualan").addActionListener(e -> TransactionPanel.open("tPenjualan", "Penjualan"));
        addButton(buttons, "Piutang").addActionListener(e -> TransactionPanel.open("tPiutang", "Piutang"));
        panel = new JPanel(new BorderLayout());
        panel.add(calculatorPanel, BorderLayout.NORTH);
        panel.add(calculator, BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);
    }

    private static JButton addButton(JPanel buttons, String text) {
        JButton button = new JButton(text);
        buttons.add(button);
        return button;
    }

    // Stores the lines as one pending invoice (faktur, tanggal, kode, nama, jumlah, harga, total) and clears them.
    static void savePending() {
        String faktur = ReportUtils.transactionCode("Penjualan");
        String tanggal = ReportUtils.formatSqlDate(ReportUtils.now());
        for (int row = 0; row < calculator.table.getRowCount(); row++) {
            if (!DatabaseHelper.insertData("tPenjualanPending", new String[]{faktur, tanggal, calculator.table.getValueAt(row, 1).toString(),
                    calculator.table.getValueAt(row, 2).toString(), calculator.amount(row, 4), calculator.amount(row, 6), calculator.amount(row, 9)})) {
                ReportUtils.showWarning((JLayeredPane) null, "Faktur pending tidak tersimpan");
                return;
            }
        }
        ((CalcTableModel) calculator.table.getModel()).setRowCount(0);
        calculator.label.setText("0");
    }
}
