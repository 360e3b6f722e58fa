/*
 * Reads item and return data through the connection inherited from ConfigFiles and turns it into
 * either table rows or single totals. fillReturTable runs one parameterised join over the stock
 * ledger and both return tables, then appends one display row per result into the model it has
 * just attached to the given table. The three total methods each scan every dBarang row: one adds
 * up stock counts, the others add stock multiplied by purchase or sale price. Each method reports
 * an SQLException in an error dialog instead of throwing, so callers get whatever was gathered
 * before the failure.
 */
package Network;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

// Fills a table with stock-return rows and computes stock totals from the database.
public class StockQueries extends ConfigFiles {

    /**
     * Lists ledger entries for one item code whose note contains "Retur" and whose purchase or
     * sales return date falls in the given range, numbering them from 1 in result order.
     */
    public static void fillReturTable(JTable table, DefaultTableModel defaultTableModel, String kode_barang,
            String tanggalAwal, String tanggalAkhir) {
        // The model is attached before querying, so rows show in the table as they are added, and
        // any rows already in the model are kept.
        table.setModel(defaultTableModel);
        // Left joins keep a ledger row even when only one kind of return matches its invoice; the
        // WHERE clause then requires the item code on at least one return detail and a date in
        // range on at least one return header.
        String query = "SELECT      keluarMasuk.faktur AS keluarMasuk_faktur,      keluarMasuk.kode AS keluarMasuk_kode,      keluarMasuk.nama AS keluarMasuk_nama,      keluarMasuk.masuk AS keluarMasuk_masuk,      keluarMasuk.keluar AS keluarMasuk_keluar,      keluarMasuk.status AS keluarMasuk_status,      keluarMasuk.sisa AS keluarMasuk_sisa,      keluarMasuk.keterangan AS keluarMasuk_keterangan,      tReturPembelian.no_retur AS tReturPembelian_no_retur,      tReturPembelian.faktur AS tReturPembelian_faktur,      tReturPembelian.tanggal AS tReturPembelian_tanggal,      tReturPembelian.waktu AS tReturPembelian_waktu,      tReturPembelianDetail.jumlah AS tReturPembelianDetail_jumlah,      tReturPembelianDetail.harga AS tReturPembelianDetail_harga,      tReturPembelianDetail.total AS tReturPembelianDetail_total,      tReturPenjualan.no_retur AS tReturPenjualan_no_retur,      tReturPenjualan.faktur AS tReturPenjualan_faktur,      tReturPenjualan.tanggal AS tReturPenjualan_tanggal,      tReturPenjualan.waktu AS tReturPenjualan_waktu,      tReturPenjualanDetail.jumlah AS tReturPenjualanDetail_jumlah,      tReturPenjualanDetail.harga AS tReturPenjualanDetail_harga,       tReturPenjualanDetail.total AS tReturPenjualanDetail_total   FROM  keluarMasuk   LEFT JOIN tReturPembelian ON tReturPembelian.faktur = keluarMasuk.faktur  LEFT JOIN tReturPembelianDetail ON tReturPembelianDetail.no_retur = tReturPembelian.no_retur  LEFT JOIN tReturPenjualan ON tReturPenjualan.faktur  = keluarMasuk.faktur LEFT JOIN tReturPenjualanDetail ON tReturPenjualanDetail.no_retur  = tReturPenjualan.no_retur  "
                + "WHERE keluarMasuk.kode = ? AND  " +
                "keluarMasuk.keterangan  LIKE '%Retur%' AND  ( tReturPembelianDetail.kode = ? "
                + "OR   tReturPenjualanDetail.kode = ? ) AND  " +
                "( tReturPembelian.tanggal BETWEEN ? " + "AND ?"
                + "  OR  tReturPenjualan.tanggal BETWEEN "
                + "? " + "AND ?) ";
        // Eleven cells: row number, date, time, source, three sales-return cells, three
        // purchase-return cells and remaining stock.
        String data[] = new String[11];
        try {
            PreparedStatement preparedStatement = connection.prepareStatement(query);
            // The item code fills the ledger filter and both detail filters; placeholders 4 to 7
            // take the start and end dates twice, once per return type, and BETWEEN includes both
            // ends.
            preparedStatement.setString(1, kode_barang);
            preparedStatement.setString(2, kode_barang);
            preparedStatement.setString(3, kode_barang);
            preparedStatement.setString(4, tanggalAwal);
            preparedStatement.setString(5, tanggalAkhir);
            preparedStatement.setString(6, tanggalAwal);
            preparedStatement.setString(7, tanggalAkhir);
            // The result is stored in the inherited resultSet field, unlike the total methods,
            // which use a local.
            resultSet = preparedStatement.executeQuery();
            int i = 1;
            while (resultSet.next()) {
                data[0] = i + "";
                // A row belongs to either a purchase return or a sales return
                data[1] = resultSet.getString("tReturPembelian_tanggal") == null
                        ? resultSet.getString("tReturPenjualan_tanggal")
                        : resultSet.getString("tReturPembelian_tanggal");
                data[2] = resultSet.getString("tReturPembelian_waktu") == null
                        ? resultSet.getString("tReturPenjualan_waktu")
                        : resultSet.getString("tReturPembelian_waktu");
                // Joins the first word of the note with the invoice, e.g. note "Retur Jual" with
                // invoice F01 gives "Retur : F01".
                data[3] = resultSet.getString("KeluarMasuk_keterangan").split(" ")[0] + " : "
                        + resultSet.getString("keluarMasuk_faktur");
                // Sales-return cells become empty strings when the left join found no sales
                // return, so a purchase-return row shows values only in cells 7 to 9.
                data[4] = resultSet.getString("tReturPenjualanDetail_jumlah") == null ? ""
                        : resultSet.getString("tReturPenjualanDetail_jumlah");
                data[5] = resultSet.getString("tReturPenjualanDetail_harga") == null ? ""
                        : resultSet.getString("tReturPenjualanDetail_harga");
                data[6] = resultSet.getString("tReturPenjualanDetail_total") == null ? ""
                        : resultSet.getString("tReturPenjualanDetail_total");

                data[7] = resultSet.getString("tReturPembelianDetail_jumlah") == null ? ""
                        : resultSet.getString("tReturPembelianDetail_jumlah");
                data[8] = resultSet.getString("tReturPembelianDetail_harga") == null ? ""
                        : resultSet.getString("tReturPembelianDetail_harga");
                data[9] = resultSet.getString("tReturPembelianDetail_total") == null ? ""
                        : resultSet.getString("tReturPembelianDetail_total");

                // Remaining stock is copied from the ledger row as stored, with no null
                // replacement.
                data[10] = resultSet.getString("keluarMasuk_sisa");
                i = i + 1;
                defaultTableModel.addRow(data);
            }
        } catch (SQLException ex) {
            // Rows added before the failure stay in the model.
            JOptionPane.showMessageDialog(null, ex, "returKartuStok", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Sums the stock of every item; an empty dBarang gives 0.
     */
    public static double getTotalStok() {
        double totalStok = 0;
        String query = "SELECT stok FROM dBarang";
        try {
            Statement statement = connection.createStatement();
            ResultSet resultSet = statement.executeQuery(query);
            // For example, "1,250" loses its comma and adds 1250.0.
            while (resultSet.next()) {
                // Stock values are stored as text with thousands separators
                totalStok += Double.parseDouble(ReportUtils.decimalOrZero(resultSet.getString("stok").replaceAll(",", "")));
            }
        } catch (SQLException ex) {
            // After an error, the partial sum gathered so far is returned.
            JOptionPane.showMessageDialog(null, ex, "getTotaliTem  ", JOptionPane.ERROR_MESSAGE);
        }
        return totalStok;
    }

    /**
     * Inventory value at purchase price: the sum over all items of stok times harga_beli.
     */
    public static double getTotalNilaiBeli() {
        double totalStok = 0;
        // The CASE expressions turn a non-numeric stock or price into 0, so such an item adds
        // nothing to the sum.
        String query = "SELECT  "
                + "CASE WHEN ISNUMERIC(stok) THEN CAST(stok as double) ELSE '0' END as stokBarang, "
                + " CASE WHEN ISNUMERIC(harga_beli) THEN CAST(harga_beli as double) ELSE '0' END as hb "
                + " FROM dBarang";
        try {
            Statement statement = connection.createStatement();
            ResultSet resultSet = statement.executeQuery(query);
            while (resultSet.next()) {
                // For example, stock 10 at price 2500 adds 25000.
                totalStok += ((resultSet.getDouble("stokBarang") * resultSet.getDouble("hb")));
            }
        } catch (SQLException ex) {
            // After an error, the partial sum gathered so far is returned.
            JOptionPane.showMessageDialog(null, ex, "getTotalNilaiBeli  ", JOptionPane.ERROR_MESSAGE);
        }
        return totalStok;
    }

    /**
     * Works like getTotalNilaiBeli but multiplies by harga_jual, giving inventory value at selling
     * price.
     */
    public static double getTotalNilaiJual() {
        double totalStok = 0;
        String query = "SELECT  "
                + "CASE WHEN ISNUMERIC(stok) THEN CAST(stok as double) ELSE '0' END as stokBarang,  "
                + "CASE WHEN ISNUMERIC(harga_jual) THEN CAST(harga_jual as double) ELSE '0' END as hj  "
                + "FROM dBarang";
        try {
            Statement statement = connection.createStatement();
            ResultSet resultSet = statement.executeQuery(query);
            while (resultSet.next()) {
                totalStok += ((resultSet.getDouble("stokBarang") * resultSet.getDouble("hj")));
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "getTotalNilaiJual  ", JOptionPane.ERROR_MESSAGE);
        }
        return totalStok;
    }

}
