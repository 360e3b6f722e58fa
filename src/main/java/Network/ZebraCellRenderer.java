/*
 * Paints each cell of a JTable with alternating grey row backgrounds, then overrides that colour
 * by row state and formats the cell text by column header. The layout checks depend on the shared
 * static Jenis.label and on how many columns there are. They cover a 13-column payment table,
 * Hutang/Piutang lists and a ledger whose column 4 is "Masuk". The private helpers reformat the
 * text through RupiahFormat and ReportUtils. Later steps win over earlier ones, so the selection
 * colour set last overrides every other background.
 */
package Network;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

//perlu diperhatikan ini class untuk pemberian background pada jtable
public final class ZebraCellRenderer
        extends DefaultTableCellRenderer {
    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // The superclass call sets the text and the default selection colours first, so every
        // setBackground, setText and alignment below replaces its result.
        Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        c.setBackground(row % 2 == 0 ? new Color(245, 245,245) : new Color(230,230,230));
        /**Jenis Pembayaran*/
        if (table.getColumnCount() == 13 &&
                (!Jenis.label.equals("Hutang") && !Jenis.label.equals("Piutang")) ){
            String hutang = (table.getValueAt(row, 4)==null)? "0":table.getValueAt(row, 4).toString();
            String bayar = (table.getValueAt(row, 5)==null)? "":table.getValueAt(row, 5).toString();
            // For example, hutang "100" and bayar "150" turn the row red. A bayar of "" or "0"
            // never does.
            if((RupiahFormat.parseAmount(hutang)<=RupiahFormat.parseAmount(bayar))&&(!hutang.equals(""))&&(!bayar.isEmpty())&&(!bayar.equals("0"))){
                c.setBackground(new Color(252, 164, 144));//red
            }
            if((table.getValueAt(row, 12)!=null)&&!(table.getValueAt(row, 12).equals("")) && (!table.getValueAt(row, 12).equals("-"))){
                String piutang = table.getValueAt(row, 12).toString();
                // Both the today string and the column 12 value lose their dashes and are parsed
                // as numbers. The comparison is therefore numeric on the digit sequences, and a
                // zero value in column 12 is excluded.
                String nilai = ReportUtils.formatSqlDate(ReportUtils.now());
                Double p = RupiahFormat.parseAmount(piutang.replace("-", ""));
                Double pa = RupiahFormat.parseAmount(nilai.replace("-", ""));
                boolean usecolor = (p<=pa)&(p!=0);
                if(usecolor){
                    c.setBackground(new Color(255, 236, 163));//yellow
                }
            }
        }
        /**Hutang dan Piutang*/
        if((Jenis.label.equals("Hutang") || Jenis.label.equals("Piutang")) &&
                (table.getColumnCount()>11)){
            // String.valueOf turns a null cell into the text "null", so only an exact "Lunas" in
            // column 11 gives green.
            String status = String.valueOf(table.getValueAt(row, 11));
            if(status.equals("Lunas")){
                c.setBackground(new Color(170, 222, 167));//green
            }

        }
        /**Rata kiri*/
        setHorizontalAlignment(SwingConstants.LEFT);
        // The helpers run in this order, so a later one can overwrite text set by an earlier one.
        // For example, a "Tanggal" value containing two colons is first set by convert_to_date and
        // then trimmed by convert_to_time.
        if (value != null && !value.toString().isEmpty()) {
            convert_to_currency(value, column, table, this);
            convert_to_date(value, column, table, this);
            convert_to_time(value, column, table, this);
            center_satuan(column, table, this);
        }
        /**Hide Password*/
        if(table.getColumnName(column).equals("Password")){
            String password = value.toString();
            final int length = password.length();
            final StringBuilder builder = new StringBuilder(length);
            for (int i = 0; i < password.length(); ++i) {
                builder.append("*");
            }
            setText(builder.toString());
        }

        /**Hutang dan Piutang*/
        if(table.getColumnCount()>4 && table.getColumnName(4).equals("Masuk")) {
            if (column >= 4 && column <= 6) {
                setHorizontalAlignment(SwingConstants.RIGHT);
                c.setBackground(new Color(209, 242, 235));//blue

            }
            if (column >= 7 && column <= 9) {
                setHorizontalAlignment(SwingConstants.RIGHT);
                c.setBackground(new Color(252, 243, 207));//brown
            }
            if (column == 10) {
                setHorizontalAlignment(SwingConstants.RIGHT);
                c.setBackground(new Color(130, 224, 170));//green
            }
            if (table.getColumnName(column).equals("Keluar")||
                    table.getColumnName(column).equals("Masuk") ||
                    table.getColumnName(column).equals("No.")||
                    table.getColumnName(column).equals("Saldo")){
                setHorizontalAlignment(SwingConstants.CENTER);
            }
        }
        /**Hide Password*/
        if(table.getColumnName(column).equals("Password")){
            // This block runs after the earlier Password block and replaces its asterisks with a
            // bullet and a space per character, shown in a 7-point font.
            String password = value.toString();
            final int length = password.length();
            final StringBuilder builder = new StringBuilder(length);
            for (int i = 0; i < password.length(); ++i) {
                builder.append("\u25CF ");
            }
            setText(builder.toString());
            setHorizontalAlignment(SwingConstants.LEFT);
            setFont(new Font("", Font.PLAIN, 7));
        }

        /**Purchase and Re-Purchase*/
        if(table.getColumnName(column).equals("Kode")||
                table.getColumnName(column).equals("Nama")){
            // Reads columns 1 and 2 of the row for any "Kode" or "Nama" cell. When both are empty,
            // it calls DatabaseQueries.getDataWhere on "dBarang" with key "kode" and an empty
            // filter.
            String kode = table.getValueAt(row, 1).toString();
            String nama = table.getValueAt(row, 2).toString();
            String[] like = new String[1];
            String[] where = new String[1];
            where[0] = "kode";
            like[0] = "";
            if(kode.isEmpty() && nama.isEmpty()){
                DatabaseQueries.getDataWhere("dBarang", where, null, null, where[0], like[0]);
            }
        }
        // Set last, so the selection colour replaces the zebra and status colours.
        if(isSelected){
            c.setBackground(new Color(39,60,110));
        }

        return c;
    }

    private void convert_to_currency(Object value, int column, JTable table, ZebraCellRenderer c) {
        // Only the first word of the header is compared with "Harga", so "Harga Jual" matches as
        // well.
        final String column_name = table.getColumnName(column).split(" ")[0];
        String column_names = table.getColumnName(column);
        if ((column_name != null && column_name.equalsIgnoreCase("Harga"))
                || column_names.equals("Kembali")
                || column_names.equalsIgnoreCase("Total")
                || column_names.equals("Bayar")
                || column_names.equals("Ppn")
                || column_names.equals("Tagihan Awal")
                || column_names.equals("Telah Dibayar")
                || column_names.equals("Sisa")
                || column_names.equals("Pemasukan")
                || column_names.equals("Pengeluaran")||
                column_names.split("Total").length>1) {
            c.setHorizontalAlignment(SwingConstants.RIGHT);
            c.setText(RupiahFormat.formatAmount(value.toString()));
        }
        // Quantity-like headers are also passed through formatAmount, but they are centred instead
        // of right-aligned.
        if (column_names.equals("Stok")
                || column_names.equals("Masuk")
                || column_names.equalsIgnoreCase("Jumlah")
                || column_names.equals("Saldo")
                || column_names.equals("Keluar")) {
            c.setHorizontalAlignment(SwingConstants.CENTER);
            c.setText(RupiahFormat.formatAmount(value.toString()));
        }
    }

    private void convert_to_date(Object value, int column, JTable table, ZebraCellRenderer c) {
        // Date columns are left as they are in the ledger layout, where column 4 is "Masuk".
        if ((table.getColumnName(column).equals("Tanggal") || table.getColumnName(column).equals("Expired")|| table.getColumnName(column).equals("Jatuh Tempo"))&&
                !table.getColumnName(4).equals("Masuk")) {
            c.setText(ReportUtils.formatDate(ReportUtils.parseSqlDate(value.toString())));
        }
    }

    private void convert_to_time(Object value, int column, JTable table, ZebraCellRenderer c) {
        // drop the seconds part of hh:mm:ss values
        String time = value.toString();
        // This applies to every column. For example, "12:30:45" has three colon-separated parts
        // and becomes "12:30", while "12:30" is left unchanged.
        if (time.split(":").length == 3) {
            c.setText(value.toString().substring(0, value.toString().length() - 3));
        }
    }

    private void center_satuan(int column, JTable table, ZebraCellRenderer c) {
        // Uses the header's first word, so both "Satuan" and "Satuan Beli" are centred.
        final String column_name = table.getColumnName(column).split(" ")[0];
        if (column_name.equals("Satuan")) {
            c.setHorizontalAlignment(SwingConstants.CENTER);
        }
    }
}
