package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The sales transaction: entry in the TRANSAKSI tab, line recomputation, payment, pending lookup, viewing a sale. */
public class TransactionTest {
    static DialogWatcher watcher;

    @BeforeClass
    public static void connect() throws Exception {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        assertNotNull(DatabaseHelper.getConnection());
        clean();
        sql("INSERT INTO dBarang (kode, nama, satuan, harga_beli, harga_jual) VALUES ('P5T-1', 'P5 Teh', 'pcs', '3000', '5000')");
        watcher = new DialogWatcher("");
    }

    @AfterClass
    public static void stopWatcher() throws Exception {
        watcher.interrupt();
        watcher.join();
        clean();
    }

    static void clean() throws Exception {
        sql("DELETE FROM dBarang WHERE kode LIKE 'P5T-%'");
        for (String table : new String[]{"tPenjualan", "tPenjualanDetail", "tPiutang", "tPenjualanPending", "tReturPenjualan"}) {
            sql("DELETE FROM " + table + " WHERE faktur LIKE 'P5T-%'");
        }
        sql("DELETE FROM tReturPenjualanDetail WHERE no_retur LIKE 'P5T-%'");
        sql("DELETE FROM tPenjualan WHERE pelanggan LIKE 'P5T-%'");
    }

    static void sql(String sql) throws Exception {
        try (Statement st = ConfigFiles.connection.createStatement()) {
            st.execute(sql);
        }
    }

    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
            // the main window's tab state is static: leave no tab open for other tests
            MainForm.tabName = "";
            MainForm.transaksiPanel.setVisible(false);
            MainForm.transaksiHeader.setVisible(false);
        });
        watcher.messages.clear();
    }

    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    static ActionEvent enter(Object source) {
        return new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "ENTER");
    }

    @Test
    public void transaksiTabEntersACodeAndQuantityExpression() throws Exception {
        MainForm[] form = new MainForm[1];
        onEdt(() -> {
            form[0] = new MainForm();
            form[0].transaksiButton.dispatchEvent(new MouseEvent(form[0].transaksiButton, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
        });
        onEdt(() -> {
            assertSame(TransaksiView.panel, form[0].contentPanel.getComponent(0));
            CalculatorPanel entry = TransaksiView.calculatorPanel;
            entry.codeField.setText("P5T-1");
            assertEquals("P5 Teh  " + RupiahFormat.formatAmount("5000"), entry.resultLabel.getText());
            entry.expressionField.setText("2*12+3");
            assertEquals("27", entry.inputField.getText());
            new EnterKeyAction(entry, "ENTER").actionPerformed(enter(entry.expressionField));
            assertEquals(1, TransaksiView.calculator.table.getRowCount());
            assertEquals("P5 Teh", TransaksiView.calculator.table.getValueAt(0, 2));
            assertEquals(RupiahFormat.formatAmount("135000"), TransaksiView.calculator.table.getValueAt(0, 9));
            assertEquals(RupiahFormat.formatAmount("135000"), TransaksiView.calculator.label.getText());
            assertEquals("", entry.codeField.getText());
        });
    }

    @Test
    public void enterWithoutQuantityTakesOneAndUnknownCodeAddsNothing() throws Exception {
        onEdt(() -> {
            Calculator calculator = new Calculator(true);
            CalculatorPanel entry = new CalculatorPanel(calculator);
            entry.codeField.setText("P5T-1");
            new EnterKeyAction(entry, "ENTER").actionPerformed(enter(entry.expressionField));
            assertEquals("1", entry.inputField.getText());
            entry.codeField.setText("P5T-none");
            new EnterKeyAction(entry, "ENTER").actionPerformed(enter(entry.expressionField));
            assertEquals(0, calculator.table.getRowCount());
            assertEquals("Kode tidak ditemukan", entry.resultLabel.getText());
        });
    }

    @Test
    public void deleteKeyRemovesTheSelectedLineAndF2EditsAQuantity() throws Exception {
        onEdt(() -> {
            Calculator calculator = new Calculator(true);
            CalculatorPanel entry = new CalculatorPanel(calculator);
            calculator.addItem("P5T-1", 1);
            calculator.addItem("P5T-1", 2);
            calculator.table.setRowSelectionInterval(0, 0);
            calculator.table.getActionForKeyStroke(HotKey.DELETE.getKeyStroke()).actionPerformed(enter(calculator.table));
            assertEquals(1, calculator.table.getRowCount());
            assertEquals(1, calculator.table.getValueAt(0, 0));
            assertEquals(RupiahFormat.formatAmount("10000"), calculator.label.getText());
            entry.getActionForKeyStroke(HotKey.F2.getKeyStroke()).actionPerformed(enter(entry));
            assertEquals(4, calculator.table.getEditingColumn());
        });
    }

    @Test
    public void quantityEditRecomputesLineReturnAndTotal() throws Exception {
        onEdt(() -> {
            Calculator calculator = new Calculator(true);
            // 2 sold at 5000 less 500 discount, 1 returned for 4000
            calculator.addRow("P5T-1", "P5 Teh", "pcs", 2, 3000, 5000, 1, 500, 4000, "17-12-2026");
            calculator.addItem("P5T-1", 1);
            assertTrue(calculator.table.isCellEditable(0, 4));
            calculator.table.setValueAt("3", 0, 4);
            assertEquals(RupiahFormat.formatAmount("13500"), calculator.table.getValueAt(0, 9));
            assertEquals(RupiahFormat.formatAmount("6000"), calculator.table.getValueAt(0, 10));
            assertEquals(RupiahFormat.formatAmount("7500"), calculator.table.getValueAt(0, 12));
            assertEquals(RupiahFormat.formatAmount("12500"), calculator.label.getText());
        });
    }

    @Test
    public void quantityOfALineWhoseItemIsGoneStaysAsItWas() throws Exception {
        onEdt(() -> {
            Calculator calculator = new Calculator(true);
            calculator.addRow("P5T-9", "P5 Hilang", "pcs", 2, 0, 1000, 0, 0, 0, "17-12-2026");
            calculator.table.setValueAt("5", 0, 4);
            assertEquals("2", calculator.table.getValueAt(0, 4));
            assertEquals(RupiahFormat.formatAmount("2000"), calculator.table.getValueAt(0, 9));
        });
    }

    @Test
    public void termSetsTheDueDateAndPaymentTheRemainder() throws Exception {
        onEdt(() -> {
            Calculator calculator = new Calculator(true);
            calculator.addItem("P5T-1", 4);
            Form form = new Form(calculator);
            form.quantityField.setText("30");
            assertEquals(ReportUtils.formatDateOffset(Form.dateField.getDate(), 30), form.dateLabel.getText());
            // deleting a digit of the term moves the due date too
            try {
                form.quantityField.getDocument().remove(1, 1);
            } catch (javax.swing.text.BadLocationException e) {
                throw new RuntimeException(e);
            }
            assertEquals(3, form.quantity);
            assertEquals(ReportUtils.formatDateOffset(Form.dateField.getDate(), 3), form.dateLabel.getText());
            form.paidField.setText("5000");
            assertEquals(RupiahFormat.formatAmount("15000"), form.summaryLabel.getText());
        });
    }

    @Test
    public void savingASaleIsRefusedOnThisUnlicensedCopy() throws Exception {
        Form[] form = new Form[1];
        onEdt(() -> {
            Calculator calculator = new Calculator(true);
            calculator.addItem("P5T-1", 2);
            form[0] = new Form(calculator);
            form[0].customerField.setText("P5T-Budi");
        });
        JButton save = (JButton) form[0].getComponent(form[0].getComponentCount() - 1);
        onEdt(save::doClick);
        assertTrue(watcher.messages.contains("Transaksi tidak tersimpan"));
        assertEquals(0, DatabaseUtil.getRowCount("SELECT COUNT(faktur) AS rowCount FROM tPenjualan WHERE pelanggan = 'P5T-Budi'"));
        assertEquals(1, form[0].calculator.table.getRowCount());
    }

    @Test
    public void paymentShowsTheBalanceAndStoresIt() throws Exception {
        sql("INSERT INTO tPiutang (faktur, tanggal, pelanggan, total, bayar, sisa, status) VALUES ('P5T-PTG1', '2026-12-01', 'Ani', 50000, 0, 50000, 'Belum Lunas')");
        PaymentForm[] form = new PaymentForm[1];
        onEdt(() -> {
            form[0] = new PaymentForm("tPiutang", "P5T-PTG1");
            form[0].paymentField.setText("20000");
            assertEquals(RupiahFormat.formatAmount("30000"), form[0].balanceField.getText());
            form[0].pay();
        });
        String[] row = DatabaseQueries.getSingleRow("tPiutang", "faktur", new String[]{"bayar", "sisa", "status"}, "P5T-PTG1");
        assertEquals(20000, Double.parseDouble(row[0]), 0);
        assertEquals(30000, Double.parseDouble(row[1]), 0);
        assertEquals("Belum Lunas", row[2]);
    }

    @Test
    public void overpaymentIsWarnedAndNotStored() throws Exception {
        sql("INSERT INTO tPiutang (faktur, tanggal, pelanggan, total, bayar, sisa, status) VALUES ('P5T-PTG2', '2026-12-01', 'Ani', 50000, 0, 50000, 'Belum Lunas')");
        onEdt(() -> {
            PaymentForm form = new PaymentForm("tPiutang", "P5T-PTG2");
            form.paymentField.setText("60000");
            form.pay();
        });
        assertTrue(watcher.messages.get(0).startsWith("Nominal bayar lebih besar dari sisa piutang"));
        assertEquals("50000.00", DatabaseQueries.getFirstOneDataWhere("tPiutang", "sisa", "faktur", "P5T-PTG2"));
    }

    @Test
    public void pendingInvoicesAreLookedUpShownAndDeleted() throws Exception {
        sql("INSERT INTO tPenjualanPending (faktur, tanggal, kode, nama, jumlah, harga, total) VALUES "
                + "('P5T-PND1', '2026-12-17', 'P5T-1', 'P5 Teh', 2, 5000, 10000), ('P5T-PND1', '2026-12-17', 'P5T-2', 'P5 Kopi', 1, 7000, 7000), "
                + "('P5T-PND2', '2026-12-17', 'P5T-1', 'P5 Teh', 1, 5000, 5000)");
        SearchContext.searchText = "P5T-PND";
        PosForm[] form = new PosForm[1];
        onEdt(() -> form[0] = new PosForm("tPenjualanPending", new Calculator(true)));
        onEdt(() -> {
            assertEquals(2, PosForm.itemList.size());
            assertEquals("P5T-PND1", PosForm.currentItem);
            assertEquals(2, PosForm.detail.table.getRowCount());
            assertEquals(RupiahFormat.formatAmount("17000"), PosForm.detail.label.getText());
            new PosFormClickForwarder2(form[0], "DELETE").actionPerformed(new ActionEvent(form[0], 0, "DELETE"));
            assertEquals(1, PosForm.itemList.size());
            assertEquals("P5T-PND2", PosForm.currentItem);
            new PosFormClickForwarder2(form[0], "ESC").actionPerformed(new ActionEvent(form[0], 0, "ESC"));
            assertEquals("", SearchContext.searchText);
        });
        assertFalse(DatabaseQueries.checkExistId("tPenjualanPending", "faktur", "P5T-PND1"));
    }

    @Test
    public void storedSaleOpensForViewingWithItsReturns() throws Exception {
        sql("INSERT INTO tPenjualan (faktur, tanggal, waktu, tunai_kredit, pelanggan, total) VALUES ('P5T-PJL1', '2026-12-10', '10:00:00', 'Kredit 2027-01-09', 'Budi', 17000)");
        sql("INSERT INTO tPenjualanDetail (faktur, kode, nama, satuan, tanggal, jumlah, harga, harga_beli, total, diskon) VALUES "
                + "('P5T-PJL1', 'P5T-1', 'P5 Teh', 'pcs', '2026-12-10', 2, 5000, 3000, 10000, 0), "
                + "('P5T-PJL1', 'P5T-2', 'P5 Kopi', 'pcs', '2026-12-10', 1, 7000, 4000, 7000, 0)");
        sql("INSERT INTO tReturPenjualan (no_retur, faktur, tanggal) VALUES ('P5T-RTJ1', 'P5T-PJL1', '2026-12-11')");
        sql("INSERT INTO tReturPenjualanDetail (no_retur, kode, jumlah, harga, total) VALUES ('P5T-RTJ1', 'P5T-1', 1, 5000, 5000)");
        TransactionPanel.tableName = "tPenjualan";
        onEdt(() -> TransactionPanel.openRow("P5T-PJL1"));
        assertTrue(DialogWatcher.await(10, () -> Main.calculator != null && Main.calculator.table.getRowCount() == 2));
        onEdt(() -> {
            assertEquals("Lihat", findMain().labelStatus.getText());
            assertEquals("P5T-PJL1", findMain().txtField.getText());
            assertEquals("Budi", findMain().txtOther.getText());
            assertEquals("Kredit", findMain().paymentCombo.getSelectedItem());
            assertFalse(findMain().txtField.isEditable());
            assertFalse(Main.calculator.table.isCellEditable(0, 4));
            assertEquals(RupiahFormat.formatAmount("5000"), Main.calculator.table.getValueAt(0, 12));
            assertEquals(RupiahFormat.formatAmount("12000"), Main.calculator.label.getText());
        });
    }

    static Main findMain() {
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && w instanceof javax.swing.JDialog && ((javax.swing.JDialog) w).getContentPane() instanceof Main) {
                return (Main) ((javax.swing.JDialog) w).getContentPane();
            }
        }
        return null;
    }
}
