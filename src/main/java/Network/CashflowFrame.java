package Network;
import javax.swing.JFrame;

public final class CashflowFrame
extends JFrame {

    /**
     * Fills the form from the first selected row. Selection.selectedIds must hold at least one id,
     * or get(0) throws.
     */
    public final void buildLayout() {
        clearForm();
        mode = "ubah";
        String[] ss = Database.getRow(Selection.tableName,
                "faktur",
                Selection.keyColumn,
                (String) Selection.selectedIds.get(0));
        this.invoiceField.setText(FormUtil.format(ss[0]));
        this.dateChooser.setDate(FormUtil.parseDate(ss[1]));
        this.typeCombo.setSelectedItem(ss[3]);
        // The type is set first because it decides which category table and which amount column
        // apply: column 5 for Pemasukan, column 6 for anything else.
        if (getSelectedType().equals("Pemasukan")) {
            // A stored category missing from this table is added, so it exists there before it is
            // selected below.
            if (!Database.exists("comboKategoriPemasukan", "nama", ss[4])) {
                Database.insert("comboKategoriPemasukan", new String[]{Database.nextId("kategori"), ss[4]});
            }
            this.amountField.setText(new StringBuilder().append(CurrencyUtil.format(ss[5])).toString());
        } else {
            if (!Database.exists("comboKategoriPengeluaran", "nama", ss[4])) {
                Database.insert("comboKategoriPengeluaran", new String[]{Database.nextId("kategori"), ss[4]});
            }
            this.amountField.setText(new StringBuilder().append(CurrencyUtil.format(ss[6])).toString());
        }
        this.categoryCombo.setSelectedItem(ss[4]);
        this.noteField.setText(ss[7]);
        CashflowFrame self = this;
        CashflowFrame selfCopy = this;
        String text;

        // Entries linked to a receivable or a debt keep their invoice and note locked
        if ((text = this.noteField.getText()).contains("Piutang:") || text.contains("Hutang:")) {
            self.invoiceField.setEnabled(false);
            self.noteField.setEnabled(false);
        } else {
            self.invoiceField.setEnabled(true);
            self.noteField.setEnabled(true);
        }
        FormUtil.setHeader(headerLabel, new StringBuilder("Detail ").append(Selection.title).append(" ").append((String) Selection.selectedIds.get(0)).toString(), "cashflow");
    }
}
