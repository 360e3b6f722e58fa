/*
 * Fills a Swing table with a stock card for one item code: one row per stock movement that falls
 * in a date range. A single SQL query left-joins the movement table keluarMasuk to the purchase
 * and sales header and detail tables on faktur, then filters the joined rows. Each result row is
 * turned into ten display strings and appended to the caller's model, which is first attached to
 * the table.
 */
package Network;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class KartuStokTable extends ConfigFiles {

    /**
     * Rows are appended to whatever the model already holds. dateStart and dateEnd are bound as
     * strings and compared with BETWEEN, which includes both ends.
     */
    public static void loadKartuStok(
            JTable table, DefaultTableModel model,
            String kode, String dateStart, String dateEnd
    ) {
        table.setModel(model);
        // A movement row is kept only if it has an empty or null keterangan and a purchase or
        // sales detail with the same kode and nama. Its quantity must match that detail (keluar
        // for sales, masuk for purchases), and the purchase or sales date must fall within the
        // range.
        String data_LageReport
                = "SELECT DISTINCT      keluarMasuk.faktur AS keluarMasuk_faktur," + "      keluarMasuk.kode AS keluarMasuk_kode," + "      keluarMasuk.nama AS keluarMasuk_nama," + "      keluarMasuk.masuk AS keluarMasuk_masuk," + "      keluarMasuk.keluar AS keluarMasuk_keluar," + "      tPembelian.faktur AS tPembelian_faktur," + "      tPembelian.tanggal AS tPembelian_tanggal," + "      tPembelian.waktu AS tPembelian_waktu," + "      tPembelianDetail.faktur AS tPembelianDetail_faktur," + "      tPembelianDetail.jumlah AS tPembelianDetail_jumlah," + "      tPembelianDetail.harga AS tPembelianDetail_harga," + "      tPembelianDetail.total AS tPembelianDetail_total," + "      tPenjualan.faktur AS tPenjualan_faktur," + "      tPenjualan.tanggal AS tPenjualan_tanggal," + "      tPenjualan.waktu AS tPenjualan_waktu," + "      tPenjualanDetail.faktur AS tPenjualanDetail_faktur," + "      tPenjualanDetail.jumlah AS tPenjualanDetail_jumlah," + "      tPenjualanDetail.harga AS tPenjualanDetail_harga," + "       tPenjualanDetail.total AS tPenjualanDetail_total" + "   FROM  keluarMasuk" + "   LEFT JOIN tPembelian ON tPembelian.faktur = keluarMasuk.faktur" + "  LEFT JOIN tPembelianDetail ON tPembelianDetail.faktur = keluarMasuk.faktur" + "  LEFT JOIN tPenjualan ON tPenjualan.faktur  = keluarMasuk.faktur" + " LEFT JOIN tPenjualanDetail ON tPenjualanDetail.faktur  = keluarMasuk.faktur" + " WHERE  keluarMasuk.kode = ? AND " + " ( keluarMasuk.keterangan = '' OR keluarMasuk.keterangan IS NULL ) AND " + "   ( tPembelianDetail.kode = ? OR " + "  tPenjualanDetail.kode = ? ) AND " + "  ( tPembelianDetail.nama = keluarMasuk.nama OR " + "  tPenjualanDetail.nama = keluarMasuk.nama ) AND " + "  ( tPenjualanDetail.jumlah = keluarMasuk.keluar OR " + "   tPembelianDetail.jumlah = keluarMasuk.masuk ) AND " + "( tPembelian.tanggal BETWEEN ? AND ? " + " OR  tPenjualan.tanggal BETWEEN ? AND ?) " ;

        // Ten cells: number, date, time, faktur, then quantity, price and total for the purchase
        // side and for the sales side.
        String[] row = new String[10];

        try (PreparedStatement query = statement.getConnection().prepareStatement(data_LageReport)) {

            // Placeholders 1 to 3 are the item code in the WHERE clause; 4 and 5 bound the
            // purchase date; 6 and 7 bound the sales date.
            query.setString(1, kode);
            query.setString(2, kode);
            query.setString(3, kode);
            query.setString(4, dateStart);
            query.setString(5, dateEnd);
            query.setString(6, dateStart);
            query.setString(7, dateEnd);
            ResultSet rs = query.executeQuery();
            int no = 1;

            while (rs.next()) {

                row[0] = no + "";
                // The purchase date is used when present, otherwise the sales date, because only
                // one side of the left joins usually matched.
                row[1] = rs.getString("tPembelian_tanggal") == null ? rs.getString("tPenjualan_tanggal") : rs.getString("tPembelian_tanggal");
                row[2] = rs.getString("tPembelian_waktu") == null ? rs.getString("tPenjualan_waktu") : rs.getString("tPembelian_waktu");
                row[3] = rs.getString("keluarMasuk_faktur");
                row[4] = rs.getString("tPembelianDetail_jumlah") == null ? "" : rs.getString("keluarMasuk_masuk");
                row[5] = rs.getString("tPembelianDetail_harga") == null ? "" : rs.getString("tPembelianDetail_harga");
                row[6] = rs.getString("tPembelianDetail_total") == null ? "" : rs.getString("tPembelianDetail_total");
                row[7] = rs.getString("tPenjualanDetail_jumlah") == null ? "" : rs.getString("keluarMasuk_keluar");
                row[8] = rs.getString("tPenjualanDetail_harga") == null ? "" : rs.getString("tPenjualanDetail_harga");
                row[9] = rs.getString("tPenjualanDetail_total") == null ? "" : rs.getString("tPenjualanDetail_total");

                // The counter gives the 1-based row number shown in column 0.
                no++; model.addRow(row);

            }

        } catch ( SQLException e )
        { JOptionPane.showMessageDialog(null, e, "getDataKartuStok", JOptionPane.ERROR_MESSAGE); }

    }

}
