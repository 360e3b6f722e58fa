/*
 * Fills a Swing table with in/out ledger rows (keluarMasuk) for one item code that have a matching
 * return record and whose ledger quantity differs from the purchase or sale detail quantity,
 * within a date range. The single static method binds the model to the table and runs one
 * parameterized join query. It uses the statement and result set fields inherited from
 * ConfigFiles, then appends one ten-column row per result record. Rows are appended to whatever
 * the model already holds, and SQL errors are shown in a dialog rather than thrown.
 */
package Network;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class DataTransaksiSetelahRetur extends ConfigFiles {
    /**
     * The item code fills three placeholders and each date bound fills two. The dates are plain
     * strings, so their format must suit the database's BETWEEN comparison on the tanggal columns,
     * which includes both ends.
     */
    public static void getDataTransaksiSetelahRetur(JTable table, DefaultTableModel model, String kode,String tanggalAwal ,String tanggalAkhir ){
        // The model is attached before the query runs, so the table shows it even if the query
        // fails.
        table.setModel(model);
        // Filtering on columns of the LEFT JOINed tables in WHERE drops any ledger row that lacks
        // what they require. At least one purchase or sale detail must carry the code and the
        // ledger's name. A return header for the invoice must be joined to its return detail. The
        // detail jumlah must differ from the ledger quantity, and the purchase or sale header date
        // must fall in the range.
        String query = "SELECT DISTINCT "
                     + "     keluarMasuk.faktur AS keluarMasuk_faktur, "
                     + "     keluarMasuk.kode AS keluarMasuk_kode, "
                     + "     keluarMasuk.nama AS keluarMasuk_nama, "
                     + "     keluarMasuk.masuk AS keluarMasuk_masuk, "
                     + "     keluarMasuk.keluar AS keluarMasuk_keluar, "
                     
                     + "     tPembelian.faktur AS tPembelian_faktur, "
                     + "     tPembelian.tanggal AS tPembelian_tanggal, "
                     + "     tPembelian.waktu AS tPembelian_waktu, "
                
                     + "     tPembelianDetail.faktur AS tPembelianDetail_faktur, "
                     + "     tPembelianDetail.harga AS tPembelianDetail_harga, "
                     + "     tPembelianDetail.jumlah AS tPembelianDetail_jumlah, "
                     + "     tPembelianDetail.harga AS tPembelianDetail_harga, "
                     + "     tPembelianDetail.total AS tPembelianDetail_total, "
                
                     + "     tPenjualan.faktur AS tPenjualan_faktur, "
                     + "     tPenjualan.tanggal AS tPenjualan_tanggal, "
                     + "     tPenjualan.waktu AS tPenjualan_waktu, "
                
                     + "     tPenjualanDetail.faktur AS tPenjualanDetail_faktur, "
                     + "     tPenjualanDetail.harga AS tPenjualanDetail_harga, "
                     + "     tPenjualanDetail.jumlah AS tPenjualanDetail_jumlah, "
                     + "     tPenjualanDetail.harga AS tPenjualanDetail_harga,  "
                     + "     tPenjualanDetail.total AS tPenjualanDetail_total,  "
                
                     + "     tReturPenjualan.no_retur AS tReturPenjualan_no_retur, "
                     + "     tReturPenjualan.faktur AS tReturPenjualan_faktur, "
                
                     + "     tReturPenjualanDetail.no_retur AS tReturDetailPenjualan_no_retur, "
                     + "     tReturPenjualanDetail.kode AS tReturDetailPenjualan_kode, "
                     + "     tReturPenjualanDetail.harga AS tReturDetailPenjualan_harga, "
                
                     + "     tReturPembelian.no_retur AS tReturPembelian_no_retur, "
                     + "     tReturPembelian.faktur AS tReturPembelian_faktur, "
                
                     + "     tReturPembelianDetail.no_retur AS tReturPembelian_no_retur, "
                     + "     tReturPembelianDetail.kode AS tReturPembelianDetail_kode, "
                     + "     tReturPembelianDetail.harga AS tReturPembelianDetail_harga  "
                     + "FROM  "
                     + "keluarMasuk  "
                     + " LEFT JOIN tPembelian ON tPembelian.faktur = keluarMasuk.faktur "
                     + " LEFT JOIN tPembelianDetail ON tPembelianDetail.faktur = keluarMasuk.faktur "
                     + " LEFT JOIN tPenjualan ON tPenjualan.faktur  = keluarMasuk.faktur"
                     + " LEFT JOIN tPenjualanDetail ON tPenjualanDetail.faktur  = keluarMasuk.faktur"
                     + " LEFT JOIN tReturPenjualan ON tReturPenjualan.faktur  = keluarMasuk.faktur"
                     + " LEFT JOIN tReturPenjualanDetail ON tReturPenjualanDetail.no_retur = tReturPenjualan.no_retur"
                     + " LEFT JOIN tReturPembelian ON tReturPembelian.faktur  = keluarMasuk.faktur"
                     + " LEFT JOIN tReturPembelianDetail ON tReturPembelianDetail.no_retur  = tReturPembelian.no_retur"
                     + " WHERE "
                     + " keluarMasuk.kode = ? AND "
                     + " ( keluarMasuk.keterangan = '' OR keluarMasuk.keterangan IS NULL ) AND "
                     + "   ( tPembelianDetail.kode = ? OR"
                     + "   tPenjualanDetail.kode = ? ) AND"
                     
                     + "   ( tReturPembelian.faktur = keluarMasuk.faktur OR "
                     + "  tReturPenjualan.faktur = keluarMasuk.faktur ) AND "
                     + "  ( tReturPembelian.no_retur = tReturPembelianDetail.no_retur OR "
                     + "  tReturPenjualan.no_retur = tReturPenjualanDetail.no_retur ) AND "
                     
                     + "  ( tPembelianDetail.nama = keluarMasuk.nama OR"
                     + "   tPenjualanDetail.nama = keluarMasuk.nama ) AND "
                     + "  ( tPenjualanDetail.jumlah != keluarMasuk.keluar OR  "
                     + "  tPembelianDetail.jumlah != keluarMasuk.masuk ) AND"
                     + " ( tPembelian.tanggal BETWEEN ? AND ?  "
                     + "OR  tPenjualan.tanggal BETWEEN ? AND ?) ";
               
        // One array holds ten cells matching the table columns. Every slot is reassigned on each
        // row, so no value carries over from the previous record.
        String[] data = new String[10];
        
        try {
            int no=0;
            // Placeholders run in this order: ledger code, purchase detail code, sale detail code,
            // purchase date range, then sale date range.
            PreparedStatement preparedStatement = statement.getConnection().prepareStatement(query);
            preparedStatement.setString(1, kode);
            preparedStatement.setString(2, kode);
            preparedStatement.setString(3, kode);
            preparedStatement.setString(4, tanggalAwal);
            preparedStatement.setString(5, tanggalAkhir);
            preparedStatement.setString(6, tanggalAwal);
            preparedStatement.setString(7, tanggalAkhir);
            // Assigns the inherited resultSet field, replacing any result set it held before.
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                // The counter starts at zero, so the first row is numbered "1".
                data[0] = no+1+"";
                // The purchase date is used when a purchase header was joined, otherwise the sale
                // date. The time column follows the same rule.
                data[1] = resultSet.getString("tPembelian_tanggal") == null ? resultSet.getString("tPenjualan_tanggal") : resultSet.getString("tPembelian_tanggal");
                data[2] = resultSet.getString("tPembelian_waktu") == null ? resultSet.getString("tPenjualan_waktu") : resultSet.getString("tPembelian_waktu");
                data[3] = resultSet.getString("keluarMasuk_faktur");
                
                // A non-null purchase detail quantity only selects the column; the value shown is
                // the ledger's masuk. For example, detail jumlah 10 with masuk 7 displays 7. A
                // null jumlah shows an empty cell.
                data[4] = resultSet.getString("tPembelianDetail_jumlah") == null ? "" : resultSet.getString("keluarMasuk_masuk");
                data[5] = resultSet.getString("tPembelianDetail_harga") == null ? "" : resultSet.getString("tPembelianDetail_harga");
                data[6] = resultSet.getString("tPembelianDetail_total") == null ? "" : resultSet.getString("tPembelianDetail_total");
                
                // Same as the purchase column, but shows the ledger's keluar when a sale detail
                // quantity is present.
                data[7] = resultSet.getString("tPenjualanDetail_jumlah") == null ? "" : resultSet.getString("keluarMasuk_keluar");
                data[8] = resultSet.getString("tPenjualanDetail_harga") == null ? "" : resultSet.getString("tPenjualanDetail_harga");
                data[9] = resultSet.getString("tPenjualanDetail_total") == null ? "" : resultSet.getString("tPenjualanDetail_total");
                no++;
                model.addRow(data);
            }
            
        } catch (SQLException e) {
            // The dialog shows the exception text under the method name. Any rows added before the
            // failure stay in the model.
            JOptionPane.showMessageDialog(null, e,"getDataTransaksiSetelahRetur",JOptionPane.ERROR_MESSAGE);
        }
                    
        
    }
}
