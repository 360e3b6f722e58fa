/*
 * Drives the sale and purchase screens on the Swing event thread against the live database. Its
 * rows have keys, customers or suppliers starting with P5T-, so clean() can remove them before and
 * after the class. The screens keep much of their state in static fields: the open tab, the
 * current list, pending lists, search text and access rights. For that reason closeWindows()
 * disposes every window and resets the tab after each test. Dialog messages are caught by a
 * DialogWatcher, and tests read them from its messages list, which is emptied after every test.
 */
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
        // Session.activeKode is set before initSession() and before any form is built.
        Session.activeKode = "Master";
        MainFrame.initSession();
        clean();
        // P5T-1 sells for 5000 and buys for 3000, the prices behind most expected totals; P5T-2
        // appears only in pending and sale lines, not in dBarang.
        sql("INSERT INTO dBarang (kode, nama, satuan, harga_beli, harga_jual) VALUES ('P5T-1', 'P5 Teh', 'pcs', '3000', '5000')");
        watcher = new DialogWatcher("");
    }

    @AfterClass
    public static void stopWatcher() throws Exception {
        watcher.interrupt();
        // join() waits for the watcher thread to end before cleanup.
        watcher.join();
        clean();
    }

    static void clean() throws Exception {
        sql("DELETE FROM dBarang WHERE kode LIKE 'P5T-%'");
        for (String table : new String[]{"tPenjualan", "tPenjualanDetail", "tPiutang", "tPenjualanPending", "tReturPenjualan", "tPembelianPending",
                "tHutang", "keluarMasuk"}) {
            sql("DELETE FROM " + table + " WHERE faktur LIKE 'P5T-%'");
        }
        // Return lines carry no faktur, hence the no_retur prefix.
        sql("DELETE FROM tReturPenjualanDetail WHERE no_retur LIKE 'P5T-%'");
        // Sales and purchases the program saves itself get their own invoice numbers, so those are
        // removed by their P5T- customer or supplier instead.
        sql("DELETE FROM tPenjualan WHERE pelanggan LIKE 'P5T-%'");
        sql("DELETE FROM tPembelian WHERE suplier LIKE 'P5T-%'");
    }

    static void sql(String sql) throws Exception {
        try (Statement st = ConfigFiles.connection.createStatement()) {
            st.execute(sql);
        }
    }

    @After
    public void closeWindows() throws Exception {
        // Disposes every window a test left open, so later tests searching Window.getWindows() for
        // showing dialogs find only their own.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
            // the main window's tab state is static: leave no tab open for other tests
            MainForm.tabName = "";
            MainForm.transaksiPanel.setVisible(false);
            MainForm.transaksiHeader.setVisible(false);
        });
        // Emptied so each test sees only its own dialog messages.
        watcher.messages.clear();
    }

    static void onEdt(Runnable r) throws Exception {
        // Exceptions and assertion failures thrown in r come back wrapped in an
        // InvocationTargetException, which fails the test.
        SwingUtilities.invokeAndWait(r);
    }

    static ActionEvent enter(Object source) {
        // Lets a test call a key action directly, with ENTER as the command, as if the bound key
        // had been pressed.
        return new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "ENTER");
    }

    @Test
    public void transaksiTabEntersACodeAndQuantityExpression() throws Exception {
        MainForm[] form = new MainForm[1];
        onEdt(() -> {
            form[0] = new MainForm();
            // A synthetic click on the button is what opens the TRANSAKSI tab.
            form[0].transaksiButton.dispatchEvent(new MouseEvent(form[0].transaksiButton, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
        });
        onEdt(() -> {
            assertSame(TransaksiView.panel, form[0].contentPanel.getComponent(0));
            CalculatorPanel entry = TransaksiView.calculatorPanel;
            entry.codeField.setText("P5T-1");
            // The lookup shows the item name, two spaces, and its selling price formatted like the
            // table amounts.
            assertEquals("P5 Teh  " + RupiahFormat.formatAmount("5000"), entry.resultLabel.getText());
            entry.expressionField.setText("2*12+3");
            // The expression 2*12+3 is already evaluated to 27 in the quantity field before Enter.
            assertEquals("27", entry.inputField.getText());
            new EnterKeyAction(entry, "ENTER").actionPerformed(enter(entry.expressionField));
            assertEquals(1, TransaksiView.calculator.table.getRowCount());
            assertEquals("P5 Teh", TransaksiView.calculator.table.getValueAt(0, 2));
            // 27 × 5000 = 135000 goes into line total column 9 and the running total label, and
            // the code field empties for the next entry.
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
            // An empty expression puts 1 in the quantity field; the row count of 0 checked below
            // shows that neither Enter added a line.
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
            // Two calls with the same code make two lines of 1 and 2 units, not one merged line.
            calculator.addItem("P5T-1", 1);
            calculator.addItem("P5T-1", 2);
            calculator.table.setRowSelectionInterval(0, 0);
            // The table's Delete binding removes the selected first line; the remaining 2-unit
            // line is renumbered to 1 in column 0 and the total drops to 2 × 5000 = 10000.
            calculator.table.getActionForKeyStroke(HotKey.DELETE.getKeyStroke()).actionPerformed(enter(calculator.table));
            assertEquals(1, calculator.table.getRowCount());
            assertEquals(1, calculator.table.getValueAt(0, 0));
            assertEquals(RupiahFormat.formatAmount("10000"), calculator.label.getText());
            // F2 on the entry panel starts editing column 4, the quantity.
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
            // A second line of 1 × 5000 is added so the total label covers more than the edited
            // line.
            calculator.addItem("P5T-1", 1);
            assertTrue(calculator.table.isCellEditable(0, 4));
            // Quantity 3 recomputes the line to 3 × (5000 − 500) = 13500, the return column to
            // 6000, net column 12 to 13500 − 6000 = 7500, and the total to 7500 + 5000 = 12500.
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
            // P5T-9 is not in dBarang, so the edit does not take: the quantity stays 2 and the
            // line total stays 2 × 1000 = 2000.
            calculator.table.setValueAt("5", 0, 4);
            assertEquals("2", calculator.table.getValueAt(0, 4));
            assertEquals(RupiahFormat.formatAmount("2000"), calculator.table.getValueAt(0, 9));
        });
    }

    @Test
    public void termSetsTheDueDateAndPaymentTheRemainder() throws Exception {
        onEdt(() -> {
            Calculator calculator = new Calculator(true);
            // 4 × 5000 = 20000 is the amount the payment below is taken from.
            calculator.addItem("P5T-1", 4);
            Form form = new Form(calculator);
            form.quantityField.setText("30");
            assertEquals(ReportUtils.formatDateOffset(Form.dateField.getDate(), 30), form.dateLabel.getText());
            // deleting a digit of the term moves the due date too
            try {
                // Removing the second character turns 30 into 3, which checks that deletions, not
                // only setText, update the term and the due date.
                form.quantityField.getDocument().remove(1, 1);
            } catch (javax.swing.text.BadLocationException e) {
                throw new RuntimeException(e);
            }
            assertEquals(3, form.quantity);
            assertEquals(ReportUtils.formatDateOffset(Form.dateField.getDate(), 3), form.dateLabel.getText());
            form.paidField.setText("5000");
            // Paying 5000 of 20000 leaves 15000 in the summary.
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
        // The save button is taken to be the form's last component.
        JButton save = (JButton) form[0].getComponent(form[0].getComponentCount() - 1);
        // Stock before the click, to check that the refused sale moved none.
        String stock = DatabaseQueries.getFirstOneDataWhere("dBarang", "stok", "kode", "P5T-1");
        onEdt(save::doClick);
        assertTrue(watcher.messages.contains("Transaksi tidak tersimpan"));
        assertEquals(0, DatabaseUtil.getRowCount("SELECT COUNT(faktur) AS rowCount FROM tPenjualan WHERE pelanggan = 'P5T-Budi'"));
        assertEquals(1, form[0].calculator.table.getRowCount());
        // no stock moves for a refused sale
        assertEquals(stock, DatabaseQueries.getFirstOneDataWhere("dBarang", "stok", "kode", "P5T-1"));
        // The movement check looks for P5T-1 movements whose invoice number starts with PJL.
        assertEquals(0, DatabaseUtil.getRowCount("SELECT COUNT(faktur) AS rowCount FROM keluarMasuk WHERE kode = 'P5T-1' AND faktur LIKE 'PJL%'"));
    }

    @Test
    public void paymentShowsTheBalanceAndStoresIt() throws Exception {
        sql("INSERT INTO tPiutang (faktur, tanggal, pelanggan, total, bayar, sisa, status) VALUES ('P5T-PTG1', '2026-12-01', 'Ani', 50000, 0, 50000, 'Belum Lunas')");
        PaymentForm[] form = new PaymentForm[1];
        onEdt(() -> {
            // PaymentForm loads the open receivable P5T-PTG1: total 50000, nothing paid.
            form[0] = new PaymentForm("tPiutang", "P5T-PTG1");
            form[0].paymentField.setText("20000");
            // The balance field shows 50000 − 20000 = 30000 before anything is stored.
            assertEquals(RupiahFormat.formatAmount("30000"), form[0].balanceField.getText());
            form[0].pay();
        });
        String[] row = DatabaseQueries.getSingleRow("tPiutang", "faktur", new String[]{"bayar", "sisa", "status"}, "P5T-PTG1");
        assertEquals(20000, Double.parseDouble(row[0]), 0);
        assertEquals(30000, Double.parseDouble(row[1]), 0);
        // A partial payment leaves the status Belum Lunas.
        assertEquals("Belum Lunas", row[2]);
    }

    @Test
    public void overpaymentIsWarnedAndNotStored() throws Exception {
        sql("INSERT INTO tPiutang (faktur, tanggal, pelanggan, total, bayar, sisa, status) VALUES ('P5T-PTG2', '2026-12-01', 'Ani', 50000, 0, 50000, 'Belum Lunas')");
        onEdt(() -> {
            PaymentForm form = new PaymentForm("tPiutang", "P5T-PTG2");
            form.paymentField.setText("60000");
            // 60000 exceeds the 50000 still open, so pay() only warns.
            form.pay();
        });
        assertTrue(watcher.messages.get(0).startsWith("Nominal bayar lebih besar dari sisa piutang"));
        // The stored sisa reads back unchanged, written with two decimals.
        assertEquals("50000.00", DatabaseQueries.getFirstOneDataWhere("tPiutang", "sisa", "faktur", "P5T-PTG2"));
    }

    @Test
    public void pendingInvoicesAreLookedUpShownAndDeleted() throws Exception {
        sql("INSERT INTO tPenjualanPending (faktur, tanggal, kode, nama, jumlah, harga, total) VALUES "
                + "('P5T-PND1', '2026-12-17', 'P5T-1', 'P5 Teh', 2, 5000, 10000), ('P5T-PND1', '2026-12-17', 'P5T-2', 'P5 Kopi', 1, 7000, 7000), "
                + "('P5T-PND2', '2026-12-17', 'P5T-1', 'P5 Teh', 1, 5000, 5000)");
        // The static search text must be set before the pending form is built; both P5T-PND
        // invoices match it.
        SearchContext.searchText = "P5T-PND";
        PosForm[] form = new PosForm[1];
        onEdt(() -> form[0] = new PosForm("tPenjualanPending", new Calculator(true)));
        onEdt(() -> {
            // Two invoices, with the first current and its two lines totalling 10000 + 7000 =
            // 17000.
            assertEquals(2, PosForm.itemList.size());
            assertEquals("P5T-PND1", PosForm.currentItem);
            assertEquals(2, PosForm.detail.table.getRowCount());
            assertEquals(RupiahFormat.formatAmount("17000"), PosForm.detail.label.getText());
            // DELETE removes the current invoice and moves to the next, P5T-PND2; ESC then clears
            // the shared search text.
            new PosFormKeyAction(form[0], "DELETE").actionPerformed(new ActionEvent(form[0], 0, "DELETE"));
            assertEquals(1, PosForm.itemList.size());
            assertEquals("P5T-PND2", PosForm.currentItem);
            new PosFormKeyAction(form[0], "ESC").actionPerformed(new ActionEvent(form[0], 0, "ESC"));
            assertEquals("", SearchContext.searchText);
        });
        assertFalse(DatabaseQueries.checkExistId("tPenjualanPending", "faktur", "P5T-PND1"));
    }

    @Test
    public void storedSaleOpensForViewingWithItsReturns() throws Exception {
        // tunai_kredit holds the payment kind followed by the due date, and only Kredit is
        // expected in the combo.
        sql("INSERT INTO tPenjualan (faktur, tanggal, waktu, tunai_kredit, pelanggan, total) VALUES ('P5T-PJL1', '2026-12-10', '10:00:00', 'Kredit 2027-01-09', 'Budi', 17000)");
        sql("INSERT INTO tPenjualanDetail (faktur, kode, nama, satuan, tanggal, jumlah, harga, harga_beli, total, diskon) VALUES "
                + "('P5T-PJL1', 'P5T-1', 'P5 Teh', 'pcs', '2026-12-10', 2, 5000, 3000, 10000, 0), "
                + "('P5T-PJL1', 'P5T-2', 'P5 Kopi', 'pcs', '2026-12-10', 1, 7000, 4000, 7000, 0)");
        sql("INSERT INTO tReturPenjualan (no_retur, faktur, tanggal) VALUES ('P5T-RTJ1', 'P5T-PJL1', '2026-12-11')");
        sql("INSERT INTO tReturPenjualanDetail (no_retur, kode, jumlah, harga, total) VALUES ('P5T-RTJ1', 'P5T-1', 1, 5000, 5000)");
        TransactionPanel.tableName = "tPenjualan";
        onEdt(() -> TransactionPanel.openRow("P5T-PJL1"));
        // The test waits for both lines to load rather than reading them right after openRow.
        assertTrue(DialogWatcher.await(10, () -> Main.calculator != null && Main.calculator.table.getRowCount() == 2));
        onEdt(() -> {
            Main main = shown(Main.class);
            // Viewing mode: the invoice and customer fields are read-only and quantities cannot be
            // edited.
            assertEquals("Lihat", main.labelStatus.getText());
            assertEquals("P5T-PJL1", main.txtField.getText());
            assertEquals("Budi", main.txtOther.getText());
            assertEquals("Kredit", main.paymentCombo.getSelectedItem());
            assertFalse(main.txtField.isEditable());
            assertFalse(Main.calculator.table.isCellEditable(0, 4));
            assertEquals(RupiahFormat.formatAmount("5000"), Main.calculator.table.getValueAt(0, 12));
            assertEquals(RupiahFormat.formatAmount("12000"), Main.calculator.label.getText());
        });
    }

    static JButton button(java.awt.Container panel, String text) {
        // Only direct children are searched, and null comes back when no button has exactly that
        // text.
        for (java.awt.Component c : panel.getComponents()) {
            if (c instanceof JButton && ((JButton) c).getText().equals(text)) {
                return (JButton) c;
            }
        }
        return null;
    }

    @Test
    public void purchaseSideTakesBuyingPricesPendingPurchasesAndRights() throws Exception {
        sql("INSERT INTO tPembelianPending (faktur, tanggal, kode, nama, jumlah, harga, total) VALUES ('P5T-PPB1', '2026-12-17', 'P5T-1', 'P5 Teh', 4, 3000, 12000)");
        SearchContext.searchText = "P5T-PPB";
        // With pending_pembelian off when the menu item is clicked, the purchase buttons are built
        // with Pending disabled; the right is turned back on inside the lambda for the rest of the
        // test.
        Session.accessMap.put("pending_pembelian", false);
        java.awt.Container[] buttons = new java.awt.Container[1];
        onEdt(() -> {
            new MainForm().pembelianItem.doClick();
            Session.accessMap.put("pending_pembelian", true);
            assertEquals("Pembelian", Session.activeMenu);
            // The third component of the transaction panel holds its buttons.
            buttons[0] = (java.awt.Container) TransaksiView.panel.getComponent(2);
            assertFalse(button(buttons[0], "Pending").isEnabled());
            assertTrue(button(buttons[0], "Daftar Pembelian").isEnabled() && button(buttons[0], "Hutang").isEnabled());
            CalculatorPanel entry = TransaksiView.calculatorPanel;
            entry.codeField.setText("P5T-1");
            // The purchase side shows the buying price, 3000, instead of the selling price.
            assertEquals("P5 Teh  " + RupiahFormat.formatAmount("3000"), entry.resultLabel.getText());
            entry.expressionField.setText("2*5");
            new EnterKeyAction(entry, "ENTER").actionPerformed(enter(entry.expressionField));
            // 2*5 = 10 units at 3000 gives 30000.
            assertEquals(RupiahFormat.formatAmount("30000"), TransaksiView.calculator.label.getText());
            button(buttons[0], "Buka Pending").doClick();
            PosForm pending = shown(PosForm.class);
            assertEquals("P5T-PPB1", PosForm.currentItem);
            button((java.awt.Container) pending.getComponent(3), "Pilih").doClick();
            // Choosing the pending purchase adds its 4 × 3000 = 12000, so 30000 + 12000 = 42000.
            assertEquals(RupiahFormat.formatAmount("42000"), TransaksiView.calculator.label.getText());
            // DELETE on the pending form removes P5T-PPB1 from tPembelianPending, checked after
            // the lambda.
            new PosFormKeyAction(pending, "DELETE").actionPerformed(new ActionEvent(pending, 0, "DELETE"));
            button(buttons[0], "Bayar").doClick();
            // For purchases, Bayar opens the payment form with its party label reading Suplier.
            assertEquals("Suplier", ((javax.swing.JLabel) shown(Form.class).getComponent(2)).getText());
            shown(Form.class).customerField.setText("P5T-Sup");
        });
        assertFalse(DatabaseQueries.checkExistId("tPembelianPending", "faktur", "P5T-PPB1"));
        // Saving is refused as on the sale side, so no purchase is stored for P5T-Sup.
        onEdt(() -> button(shown(Form.class), "Simpan").doClick());
        assertTrue(watcher.messages.contains("Transaksi tidak tersimpan"));
        assertFalse(DatabaseQueries.checkExistId("tPembelian", "suplier", "P5T-Sup"));
    }

    @Test
    public void storedSaleLowersStockAndWritesTheStockCard() throws Exception {
        sql("UPDATE dBarang SET stok = '10' WHERE kode = 'P5T-1'");
        sql("INSERT INTO tPenjualan (faktur, tanggal, waktu) VALUES ('P5T-KS1', '2026-12-12', '09:00:00')");
        sql("INSERT INTO tPenjualanDetail (faktur, kode, nama, satuan, tanggal, jumlah, harga, total) VALUES ('P5T-KS1', 'P5T-1', 'P5 Teh', 'pcs', '2026-12-12', 3, 5000, 15000)");
        // moveStock applies the stored sale lines: stock 10 − 3 = 7, and a movement row with sisa
        // 7 is written.
        Form.moveStock("Penjualan", "P5T-KS1", "2026-12-12");
        assertEquals("7", DatabaseQueries.getFirstOneDataWhere("dBarang", "stok", "kode", "P5T-1"));
        assertEquals("7", DatabaseQueries.getFirstOneDataWhere("keluarMasuk", "sisa", "faktur", "P5T-KS1"));
        javax.swing.table.DefaultTableModel card = new javax.swing.table.DefaultTableModel(0, 10);
        KartuStokTable.loadKartuStok(new javax.swing.JTable(), card, "P5T-1", "2026-12-01", "2026-12-31");
        // The stock card lists that movement once, with the faktur in column 3 and the 3 sold,
        // without decimals, in column 7.
        assertEquals(1, card.getRowCount());
        assertEquals("P5T-KS1", card.getValueAt(0, 3));
        assertEquals("3", card.getValueAt(0, 7));
    }

    // The list of that table, rows of November 2026 holding the search text.
    static TransactionPanel list(String table, String title, String search) throws Exception {
        // Returns whatever TransactionPanel.current is after the search; a later call may replace
        // current, so callers keep the returned reference.
        onEdt(() -> {
            TransactionPanel.open(table, title);
            TransactionPanel.current.fromDate.setDate(ReportUtils.parseSqlDate("2026-11-01"));
            TransactionPanel.current.toDate.setDate(ReportUtils.parseSqlDate("2026-11-30"));
            TransactionPanel.current.searchField.setText(search);
            // postActionEvent fires the search field's action as pressing Enter would.
            TransactionPanel.current.searchField.postActionEvent();
        });
        return TransactionPanel.current;
    }

    @Test
    public void listsFilterAndPageAndEachPaysItsOwnRows() throws Exception {
        for (int day = 1; day <= 26; day++) {
            // Days 1 to 26 give dates 2026-11-(10 + day % 20), that is 11 to 29, then 10 for day
            // 20 and 11 to 16 for days 21 to 26, all in November; faktur runs from P5T-HTG11 to
            // P5T-HTG36.
            sql("INSERT INTO tHutang VALUES ('P5T-HTG" + (10 + day) + "', '2026-11-" + (10 + day % 20) + "', 'Sup', 9000, 0, 9000, '2026-12-31', 'Belum Lunas')");
        }
        // This October row matches the search but falls outside the date range.
        sql("INSERT INTO tHutang VALUES ('P5T-HTG99', '2026-10-01', 'Sup', 1, 0, 1, '2026-12-31', 'Belum Lunas')");
        TransactionPanel debts = list("tHutang", "Hutang", "P5T-HTG");
        onEdt(() -> {
            // 26 rows over 2 pages, with 1 row on page 2, means 25 rows per page.
            assertEquals("/ 2 (26 baris)", debts.pagesLabel.getText());
            debts.page.setValue(2);
            assertEquals(1, debts.rows.getRowCount());
        });
        // a second list, and the same list again, before a row of the first is paid
        list("tPenjualan", "Penjualan", "");
        list("tHutang", "Hutang", "P5T-HTG");
        onEdt(() -> {
            // Row 0 of the first panel is double-clicked after two more lists were opened, and
            // exactly one payment dialog may open.
            debts.rows.setRowSelectionInterval(0, 0);
            debts.rows.dispatchEvent(new MouseEvent(debts.rows, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
            assertEquals(1, java.util.Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof javax.swing.JDialog
                    && (((javax.swing.JDialog) w).getContentPane() instanceof PaymentForm || ((javax.swing.JDialog) w).getContentPane() instanceof Main)).count());
            shown(PaymentForm.class).paymentField.setText("9000");
            shown(PaymentForm.class).pay();
            // Paying the full 9000 marks the row Lunas in column 8 of that first list.
            assertEquals("Lunas", debts.rows.getValueAt(0, 8));
        });
        assertEquals(1, DatabaseUtil.getRowCount("SELECT COUNT(faktur) AS rowCount FROM tHutang WHERE faktur LIKE 'P5T-HTG%' AND status = 'Lunas'"));
    }

    @Test
    public void receiptShowsTheInvoiceEachLineTotalInFullAndTheSaleTotal() throws Exception {
        sql("INSERT INTO tPenjualan VALUES ('P5T-PJL2', '2026-11-20', '10:00:00', 'tunai', 'Ani', 'Master', 215000, 4000, '0', '0', 6000)");
        sql("INSERT INTO tPenjualanDetail (faktur, kode, nama, satuan, tanggal, jumlah, harga, total) VALUES ('P5T-PJL2', 'P5T-1', 'P5 Teh', 'pcs', "
                + "'2026-11-20', 42, 5000, 210000), ('P5T-PJL2', 'P5T-1', 'P5 Teh', 'pcs', '2026-11-20', 1, 5000, 5000)");
        // The sale total 215000 is 42 × 5000 + 1 × 5000; the expected texts are the receipt title,
        // the first line total and the sale total, grouped by DecimalFormat in the default locale.
        java.util.List<String> expected = java.util.Arrays.asList("Struk P5T-PJL2", new java.text.DecimalFormat("#,##0").format(210000),
                new java.text.DecimalFormat("#,##0").format(215000));
        // after a stored sale
        onEdt(() -> {
            // With no parent, printReceipt fills a viewer for the stored sale.
            Form.printReceipt(null, "P5T-PJL2");
            assertTrue(receiptTexts().toString(), receiptTexts().containsAll(expected));
        });
        // from Daftar Penjualan
        TransactionPanel sales = list("tPenjualan", "Penjualan", "P5T-PJL2");
        onEdt(() -> sales.rows.setRowSelectionInterval(0, 0));
        // invokeLater lets the test thread go on waiting for the receipt dialog even if the click
        // does not return while that dialog is open.
        SwingUtilities.invokeLater(button((java.awt.Container) sales.getComponent(0), "Cetak Struk")::doClick);
        assertTrue(DialogWatcher.await(20, () -> java.util.Arrays.stream(Window.getWindows()).anyMatch(w -> w.isShowing()
                && w instanceof javax.swing.JDialog && "Struk P5T-PJL2".equals(((javax.swing.JDialog) w).getTitle()))));
        onEdt(() -> assertTrue(receiptTexts().toString(), receiptTexts().containsAll(expected)));
        // Neither printing path may raise a dialog message.
        assertTrue(watcher.messages.toString(), watcher.messages.isEmpty());
    }

    // The texts of the report last filled into a viewer (the program keeps each in a dialog, shown or not).
    static java.util.List<String> receiptTexts() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (Window w : Window.getWindows()) {
            net.sf.jasperreports.swing.JRViewer viewer = find((java.awt.Container) w, net.sf.jasperreports.swing.JRViewer.class);
            if (viewer != null) {
                // The list is cleared for each viewer found, so the result comes from the last
                // viewer in Window.getWindows() order.
                texts.clear();
                try {
                    // JRViewer keeps its report in the private viewerContext field, which is read
                    // through reflection; only the text elements of the first page are collected.
                    java.lang.reflect.Field context = net.sf.jasperreports.swing.JRViewer.class.getDeclaredField("viewerContext");
                    context.setAccessible(true);
                    for (Object e : ((net.sf.jasperreports.swing.JRViewerController) context.get(viewer)).getJasperPrint().getPages().get(0).getElements()) {
                        if (e instanceof net.sf.jasperreports.engine.JRPrintText) {
                            texts.add(((net.sf.jasperreports.engine.JRPrintText) e).getText());
                        }
                    }
                } catch (ReflectiveOperationException ex) {
                    throw new AssertionError(ex);
                }
            }
        }
        return texts;
    }

    // The first component of that class inside the container.
    static <T> T find(java.awt.Container container, Class<T> type) {
        for (java.awt.Component c : container.getComponents()) {
            // The search is depth-first in component order, and a matching component is returned
            // without looking inside it.
            T found = type.isInstance(c) ? type.cast(c) : c instanceof java.awt.Container ? find((java.awt.Container) c, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void transaksiOpenedAgainShowsItsOwnEmptyViewAndBayarTotalsTheLinesShown() throws Exception {
        MainForm[] forms = new MainForm[3];
        for (int i = 0; i < forms.length; i++) {
            int n = i;
            onEdt(() -> {
                // the first window is closed before the third opens; the second stays open
                if (n == 2) {
                    forms[0].dispose();
                }
                forms[n] = new MainForm();
                forms[n].setVisible(true);
                forms[n].transaksiButton.dispatchEvent(new MouseEvent(forms[n].transaksiButton, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
                java.util.List<Calculator> views = new java.util.ArrayList<>();
                // Content pane component 1 holds the tab views; each form must have exactly one
                // Calculator among them, and it starts empty.
                for (java.awt.Component c : ((java.awt.Container) forms[n].getContentPane().getComponent(1)).getComponents()) {
                    Calculator view = c instanceof java.awt.Container ? find((java.awt.Container) c, Calculator.class) : null;
                    if (view != null) {
                        views.add(view);
                    }
                }
                assertEquals(1, views.size());
                assertEquals(0, views.get(0).table.getRowCount());
                // Each form gets n + 1 units, so the totals differ: 5000, 10000 and 15000.
                views.get(0).addItem("P5T-1", n + 1);
            });
        }
        // Bayar on the second form must total only its own 2 × 5000 = 10000, not the lines of the
        // other forms.
        onEdt(() -> button((java.awt.Container) find(forms[1].getContentPane(), Calculator.class).getParent().getComponent(2), "Bayar").doClick());
        assertEquals(RupiahFormat.formatAmount("10000"), shown(Form.class).summaryLabel.getText());
    }

    // The content of the dialog of that class now shown.
    static <T> T shown(Class<T> content) {
        for (Window w : Window.getWindows()) {
            // Gives the content of the first showing dialog whose content pane is of that class,
            // or null when none is showing.
            if (w.isShowing() && w instanceof javax.swing.JDialog && content.isInstance(((javax.swing.JDialog) w).getContentPane())) {
                return content.cast(((javax.swing.JDialog) w).getContentPane());
            }
        }
        return null;
    }
}
