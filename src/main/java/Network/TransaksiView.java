package Network;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

/**
 * The transaction panel of the TRANSAKSI tab for one menu, "Penjualan" (sales) or "Pembelian" (purchases): code and
 * quantity entry over the lines. Bayar opens the payment form that stores the sale or purchase, Pending keeps the
 * lines as a pending invoice, Buka Pending looks pending invoices up, Daftar Penjualan/Pembelian and Piutang/Hutang
 * list the stored transactions and receivables or debts. The buttons follow the operator's rights (first word of the
 * text + "_" + menu, e.g. bayar_pembelian).
 */
class TransaksiView {
    static Boolean panelOpened = Boolean.FALSE;
    static String title;
    static JPanel panel;
    static Calculator calculator;
    static CalculatorPanel calculatorPanel;

    TransaksiView() {
        this("Penjualan");
    }

    TransaksiView(String menu) {
        Session.activeMenu = menu;
        String debt = menu.equals("Pembelian") ? "Hutang" : "Piutang";
        // the buttons act on this view's lines, also once another window has built its own view
        Calculator lines = calculator = new Calculator(true, menu);
        calculatorPanel = new CalculatorPanel(lines);
        JPanel buttons = new JPanel();
        addButton(buttons, "Bayar").addActionListener(e -> new Form(lines).dialog.setVisible(true));
        addButton(buttons, "Pending").addActionListener(e -> savePending(menu, lines));
        addButton(buttons, "Buka Pending").addActionListener(e -> new PosForm("t" + menu + "Pending", lines).dialog.setVisible(true));
        addButton(buttons, "Daftar " + menu).addActionListener(e -> TransactionPanel.open("t" + menu, menu));
        addButton(buttons, debt).addActionListener(e -> TransactionPanel.open("t" + debt, debt));
        Pengaturan.HakAksesUi.applyRoleAccess(buttons, menu, "transaksi");
        panel = new JPanel(new BorderLayout());
        panel.add(calculatorPanel, BorderLayout.NORTH);
        panel.add(lines, BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);
    }

    private static JButton addButton(JPanel buttons, String text) {
        JButton button = new JButton(text);
        buttons.add(button);
        return button;
    }

    // Stores the lines as one pending invoice (faktur, tanggal, kode, nama, jumlah, harga, total) and clears them.
    static void savePending(String menu, Calculator calculator) {
        String faktur = ReportUtils.transactionCode(menu);
        String tanggal = ReportUtils.formatSqlDate(ReportUtils.now());
        for (int row = 0; row < calculator.table.getRowCount(); row++) {
            if (!DatabaseHelper.insertData("t" + menu + "Pending", new String[]{faktur, tanggal, calculator.table.getValueAt(row, 1).toString(),
                    calculator.table.getValueAt(row, 2).toString(), calculator.amount(row, 4), calculator.amount(row, 6), calculator.amount(row, 9)})) {
                ReportUtils.showWarning((JLayeredPane) null, "Faktur pending tidak tersimpan");
                return;
            }
        }
        ((CalcTableModel) calculator.table.getModel()).setRowCount(0);
        calculator.label.setText("0");
    }
}
