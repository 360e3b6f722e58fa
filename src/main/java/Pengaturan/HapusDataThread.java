/*
 * Deletes, on a background thread, every dated row up to the end of a year chosen in a FormHapus,
 * one table at a time in chunks, while driving that form's progress bar, status label and berjalan
 * flag. run builds a list from keluarMasuk plus each table whose name starts with p or t. For each
 * table it counts the matching rows with hitungBaris, then repeats a limited DELETE enough times
 * to cover that count. The two return detail tables are handled by deleteIdNotExist instead. The
 * field urutan tracks the current table, and after the last one the form's dialog is closed.
 */
package Pengaturan;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public final class HapusDataThread extends Thread {

    /**
     * 1-based position of the table being processed; shown in the status text and compared with
     * size to spot the last table.
     */
    private int urutan = 1;
    private int batas = 1000; //Peperti LIMIT pada query
    private FormHapus form;

    /**
     * The form supplies the year and receives all progress, status and running-state updates.
     */
    public HapusDataThread( FormHapus form ) {
        this.form = form;
    }

    @Override
    public final void run() {
        try {
            // The return value is unused; every statement below goes through
            // Network.ConfigFiles.connection.
            Network.DatabaseHelper.getConnection();
            // Set before any deletion; cleared again after the last table or when an exception
            // reaches the outer catch.
            form.berjalan = true;
            List < String > tabel = Network.SalesReportQueries.getTableNames();
            List < String > daftarFilter = new ArrayList<>();
            // keluarMasuk goes first because its deletes look up faktur in tPenjualan and
            // tPembelian, which are themselves in the list and would otherwise be emptied before
            // it.
            daftarFilter.add("keluarMasuk");
            tabel.forEach((String ds) -> {
                // The test is case-insensitive on the first character, so names starting with
                // either P or p, or T or t, are selected.
                if (ds.substring( 0, 1 ).equalsIgnoreCase("p") || ds.substring( 0, 1 ).equalsIgnoreCase("t")) {
                    daftarFilter.add( ds );
                } // End if
            });
            int size = daftarFilter.size();
            form.btnProses.setEnabled(false);
            form.progressBar.setVisible(true);
            form.progressBar.setMinimum( 1 );
            form.progressBar.setMaximum( size );
            form.progressBar.setStringPainted(true);
            // Combined below into the cutoff tahun + "-12-31", e.g. 2020 gives "2020-12-31",
            // matched with tanggal <= ?.
            String tahun = form.ambilTahun();
            daftarFilter.forEach((String ds) -> {
                String keterangan = "( " + this.urutan + " / " + size + " )";
                int progres = 0;
                String sql;
                form.lblStatus.setText("Menghapus " + ds + " ... " + keterangan);
                if (ds.equalsIgnoreCase("keluarMasuk")) {
                    sql = "SELECT COUNT(faktur) as rowCount FROM keluarMasuk "
                            + " WHERE faktur IN (SELECT faktur "
                            + " FROM tPenjualan WHERE tanggal <= ? )";
                    int hitung = hitungBaris( sql, tahun + "-12-31" );
                    // Number of LIMIT passes: 2500 rows with batas 1000 gives 2 + 1 = 3 passes,
                    // 2000 rows also gives 3 with the last deleting nothing, and 0 rows still
                    // gives one pass.
                    int jumlah = (hitung / this.batas) + 1;
                    form.progressBar.setMinimum( 1 );
                    form.progressBar.setMaximum( jumlah );
                    form.progressBar.setIndeterminate( false );
                    for (int k = 0; k < jumlah; k++) {
                        form.lblStatus.setText("Menghapus " + ds + ".Penjualan ... " + keterangan);
                        form.progressBar.setValue(progres + 1);
                        sql = "DELETE FROM keluarMasuk "
                                + " WHERE faktur IN (SELECT faktur "
                                + " FROM tPenjualan WHERE tanggal <= ? )"
                                + " LIMIT " + batas;
                        try {
                            PreparedStatement ps = Network.ConfigFiles.connection.prepareStatement(sql);
                            ps.setString(1, tahun + "-12-31");
                            // A failed pass is reported in a dialog and the loop goes on to the
                            // next pass.
                            ps.execute();
                        } catch (SQLException ex) {
                            JOptionPane.showMessageDialog(null, ex, "hapus keluarMasuk.Penjualan", JOptionPane.ERROR_MESSAGE);
                        }
                        progres++;
                    } // End for k

                    sql = "SELECT COUNT(faktur) as rowCount FROM keluarMasuk "
                            + " WHERE faktur IN (SELECT faktur "
                            + " FROM tPembelian WHERE tanggal <= ? )";
                    hitung = hitungBaris( sql, tahun + "-12-31" );
                    // Same chunked scheme, now for keluarMasuk rows whose faktur belongs to
                    // purchases.
                    jumlah = (hitung / this.batas) + 1;
                    form.progressBar.setMinimum( 1 );
                    form.progressBar.setMaximum( jumlah );
                    for (int k = 0; k < jumlah; k++) {
                        form.lblStatus.setText("Menghapus " + ds + ".Pembelian ... " + keterangan);
                        form.progressBar.setValue(progres + 1);
                        sql = "DELETE FROM keluarMasuk "
                                + " WHERE faktur IN (SELECT faktur "
                                + " FROM tPembelian WHERE tanggal <= ? )"
                                + " LIMIT " + batas;
                        try {
                            PreparedStatement ps = Network.ConfigFiles.connection.prepareStatement(sql);
                            ps.setString(1, tahun + "-12-31");
                            ps.execute();
                        } catch (SQLException ex) {
                            JOptionPane.showMessageDialog(null, ex, "hapus keluarMasuk.Pembelian", JOptionPane.ERROR_MESSAGE);
                        }
                        progres++;
                    } // End for k

                } else if (ds.equalsIgnoreCase("treturpembeliandetail")) {
                    form.progressBar.setMinimum( 1 );
                    form.progressBar.setMaximum( 1 );
                    form.progressBar.setValue(1);
                    // Return detail tables are removed by deleteIdNotExist using their header table and
                    // key column, shown as one progress step.
                    Network.DatabaseHelper.deleteIdNotExist("treturpembeliandetail", "treturpembelian", "no_retur");
                } else if (ds.equalsIgnoreCase("treturpenjualandetail")) {
                    form.progressBar.setMinimum( 1 );
                    form.progressBar.setMaximum( 1 );
                    form.progressBar.setValue(1);
                    Network.DatabaseHelper.deleteIdNotExist("treturpenjualandetail", "treturpenjualan", "no_retur");
                } else {
                    // Every other selected table is assumed to have a tanggal column. Its name is
                    // concatenated into the SQL because identifiers cannot be bound as parameters.
                    sql = "SELECT count(tanggal) as rowCount FROM " + ds + " WHERE tanggal <= ? ";
                    int hitung = hitungBaris( sql, tahun + "-12-31" );
                    int jumlah = (hitung / this.batas) + 1;
                    form.progressBar.setMinimum( 1 );
                    form.progressBar.setMaximum( jumlah );
                    for (int k = 0; k < jumlah; k++) {
                        form.lblStatus.setText("Menghapus " + ds + " ... " + keterangan);
                        form.progressBar.setValue(progres + 1);
                        sql = "DELETE FROM " + ds + " WHERE tanggal <= ? LIMIT " + batas;
                        try {
                            PreparedStatement ps = Network.ConfigFiles.connection.prepareStatement(sql);
                            ps.setString(1, tahun + "-12-31");
                            ps.execute();
                        } catch (SQLException ex) {
                            JOptionPane.showMessageDialog(null, ex, "hapusDatabase", JOptionPane.ERROR_MESSAGE);
                        }
                        progres++;
                    } // End for k
                } // End if
                // urutan is compared before it is incremented, so this runs once, after the table
                // at position size.
                if (size == this.urutan) {
                    form.berjalan = false;
                    JOptionPane.showMessageDialog(null, "Selesai !", "Finish", JOptionPane.INFORMATION_MESSAGE);
                    form.dialog.dispose();
                } // End if
                this.urutan++;
            } ); // End forEach
        } catch (Exception ex) {
            // Any exception not caught per statement ends the whole run; the flag is cleared so
            // the form no longer treats a deletion as in progress.
            Network.ReportUtils.showError( null, ex.toString() );
            form.berjalan = false;
        }
    }

    /**
     * Runs a count query with a single date parameter and reads its rowCount column. It returns 0
     * when no row comes back or on SQL error (after showing a dialog), so the caller then makes
     * one DELETE pass.
     */
    private int hitungBaris( String sql, String tanggal ) {
        try (PreparedStatement ps = Network.ConfigFiles.connection.prepareStatement(sql)) {
            ps.setString(1, tanggal);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getInt("rowCount") : 0;
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "hitungBaris", JOptionPane.ERROR_MESSAGE);
            return 0;
        }
    }
}
