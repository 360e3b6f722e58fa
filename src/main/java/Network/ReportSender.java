/*
 * Gathers store sales and stock figures from a MySQL database, sends them as one JSON object to a
 * reporting web service, and reacts to the reply. The constructor fills the shared static date
 * strings, connect() must be called before run() so the shared connection is set, and run() then
 * calls each query helper in turn. Each helper builds its own SQL, reads the result into numbers,
 * Maps or ArrayLists, and reports an SQLException in a dialog instead of throwing it. After the
 * attempt, run() always starts a ReportRestarter, whether or not anything was sent.
 */
package Network;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;

import org.json.simple.JSONObject;

/**
 * Runs as a Thread so the queries and the HTTP post happen off the caller's thread; all state is
 * static, so every instance shares one connection and one set of dates.
 */
public final class ReportSender extends Thread {

    /**
     * Set only by connect(); stays null if connecting fails, and run() then skips the whole
     * report.
     */
    private static Connection connection;
    /**
     * Copied from ConfigFiles once when the class is initialised, so later changes there are not
     * seen here.
     */
    private static String dbHost = ConfigFiles.dbHost;
    private static String dbPort = ConfigFiles.dbPort;
    private static String dbUser = ConfigFiles.dbUser;
    private static String dbPassword = ConfigFiles.dbPassword;
    private static String dbName = ConfigFiles.dbName;

    /**
     * Written by each constructor call and read by run() and listExpiredItems(); a newer instance
     * overwrites them for all instances.
     */
    private static String thisMonth;
    private static String today;
    private static String lastMonth;
    private static String lastMonthDay;
    private static SimpleDateFormat monthFormat;
    private static SimpleDateFormat dayFormat;

    /**
     * Works out the day and month strings that pick rows through the LIKE prefixes in the sales
     * queries, for example a yyyy-MM month string matches every yyyy-MM-dd date in that month.
     */
    public ReportSender() {
        monthFormat = new SimpleDateFormat("yyyy-MM");// current month
        dayFormat = new SimpleDateFormat("yyyy-MM-dd");// current date
        final Date dateNow = new Date(System.currentTimeMillis());

        thisMonth = monthFormat.format(dateNow);
        today = dayFormat.format(dateNow);

        // same dates one month back
        final Calendar lastMonthCalendar = Calendar.getInstance();
        lastMonthCalendar.setTime(dateNow);
        // Calendar.add on MONTH keeps the day of month when it can and clamps it otherwise, so day
        // 31 becomes the last day of a shorter previous month.
        lastMonthCalendar.add(Calendar.MONTH, -1);
        lastMonth = new SimpleDateFormat("yyyy-MM").format(lastMonthCalendar.getTime());

        // Gives the same instant as lastMonthCalendar; only the yyyy-MM-dd pattern differs, making
        // lastMonthDay the start of the best-seller window.
        final Calendar lastMonthDayCalendar = Calendar.getInstance();
        lastMonthDayCalendar.setTime(dateNow);
        lastMonthDayCalendar.add(Calendar.MONTH, -1);
        lastMonthDay = new SimpleDateFormat("yyyy-MM-dd").format(lastMonthDayCalendar.getTime());
    }

    /**
     * Must run before run(); on failure it only shows a message, leaving connection null so run()
     * sends nothing.
     */
    public static void connect() {
        try {
            System.out.println("getConnection laporan Online");
            // Loads the MySQL Connector/J driver class by name; a ClassNotFoundException lands in
            // the same catch as SQL errors.
            Class.forName("com.mysql.cj.jdbc.Driver");
            // The URL asks the driver to reconnect on its own and fixes the server time zone,
            // which affects how the server's date values are read.
            connection = DriverManager.getConnection("jdbc:mysql://"
                    + dbHost + ":" + dbPort + "/" + dbName + "?autoReconnect=true&serverTimezone=Asia/Jakarta",
                    dbUser, dbPassword);

        } catch (final SQLException | ClassNotFoundException e) {
            ReportUtils.showMessage((JLayeredPane) null, e.toString());
        }
    }

    /**
     * Reads the WhatsApp number from the single settings row whose kode is 'minimar'; on an
     * SQLException it shows a dialog and returns null, which then goes into the request as the
     * no_wa value.
     */
    private static String getAdminWhatsapp() {
        try (PreparedStatement statement = connection.prepareStatement("SELECT nomor_wa_lap_online FROM dMinimar WHERE kode = 'minimar' ");
                ResultSet resultset = statement.executeQuery()) {
            resultset.next();

            return resultset.getString("nomor_wa_lap_online");
        } catch (final SQLException e) {
            JOptionPane.showMessageDialog(null, e, "barangTotal", JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

    /**
     * Decides whether a report is sent at all. Boolean.parseBoolean gives true only for the text
     * "true" in any case, so null, "1" or "yes" all read as disabled, and a query error also
     * returns false.
     */
    private static Boolean isSyncEnabled() {
        try (PreparedStatement statement = connection.prepareStatement("SELECT sinkron_laporan FROM dMinimar WHERE kode = 'minimar' ");
                ResultSet resultset = statement.executeQuery()) {
            resultset.next();

            return Boolean.parseBoolean(resultset.getString("sinkron_laporan"));
        } catch (final SQLException e) {
            System.out.println("e " + e.toString());
            return false;
        }
    }

    /**
     * Returns count of invoices, sum of totals and sum of profit for dates starting with the given
     * prefix. The aggregate query yields one row even when nothing matches; SUM is then SQL NULL
     * and getDouble turns it into 0. On error the Map is empty.
     */
    private static Map getSalesInfo(final String dateFormat) {

        final Map result = new HashMap();
        // The prefix is joined into the SQL text, so passing today gives one day and passing
        // thisMonth gives the whole month.
        final String sqlInfoPenjualan = "SELECT COUNT(faktur) as fak, "
                + " SUM(total) as tot, "
                + " SUM(total_laba) as totLaba "
                + " FROM tPenjualan WHERE tanggal LIKE '" + dateFormat + "%'";
        try (PreparedStatement statement = connection.prepareStatement(sqlInfoPenjualan);
                ResultSet resultset = statement.executeQuery()) {
            resultset.next();

            final double itemFaktur = resultset.getDouble("fak");
            final double total = resultset.getDouble("tot");
            final double laba = resultset.getDouble("totLaba");

            result.put("itemFaktur", itemFaktur);
            result.put("total", total);
            result.put("laba", laba);

        } catch (final SQLException e) {
            JOptionPane.showMessageDialog(null, e, "getInfoPenjualan", JOptionPane.ERROR_MESSAGE);
        }
        return result;
    }

    /**
     * Builds one Map per matching sale with the raw column values kept as strings, ready for JSON;
     * returns an empty list if nothing matches or the query fails.
     */
    private static ArrayList getSalesList(final String dateFormat) {
        final ArrayList result = new ArrayList();
        final String sqlDataPenjualan = "SELECT faktur, "
                + " tanggal, waktu, "
                + " tunai_kredit, "
                + " pelanggan, total, total_laba , operator "
                + " FROM tPenjualan "
                + " WHERE tanggal LIKE '" + dateFormat + "%' ";
        try (PreparedStatement statement = connection.prepareStatement(sqlDataPenjualan);
                ResultSet resultset = statement.executeQuery()) {
            while (resultset.next()) {
                final Map resultMap = new HashMap();
                resultMap.put("faktur", resultset.getString("faktur"));
                // Joins the date and time columns with a space into one "tanggal" value.
                resultMap.put("tanggal", resultset.getString("tanggal") + " " + resultset.getString("waktu"));
                resultMap.put("pembayaran", resultset.getString("tunai_kredit"));
                resultMap.put("pelanggan", resultset.getString("pelanggan"));
                resultMap.put("total", resultset.getString("total"));
                resultMap.put("laba", resultset.getString("total_laba"));
                resultMap.put("operator", resultset.getString("operator"));
                result.add(resultMap);
            }
        } catch (final SQLException e) {
            JOptionPane.showMessageDialog(null, e, "dataPenjualan", JOptionPane.ERROR_MESSAGE);
        }
        return result;
    }

    /**
     * Groups the month's sales by date, one Map per day with invoice count, total and profit, in
     * ascending date order for a chart.
     */
    private static ArrayList getSalesChart(final String dateFormat) {
        final ArrayList result = new ArrayList();
        String sqlGrafik = "SELECT COUNT(faktur) as fak, "
                + " tanggal, "
                + " sum(total) as tot, "
                + " SUM(total_laba) as totLab"
                + " FROM tPenjualan "
                + " WHERE tanggal LIKE '" + dateFormat + "%' "
                + " GROUP BY tanggal ORDER BY tanggal ASC";
        System.out.println("sql " + sqlGrafik);
        try (PreparedStatement statement = connection.prepareStatement(sqlGrafik);
                ResultSet resultset = statement.executeQuery()) {
            while (resultset.next()) {
                final Map resultMap = new HashMap();
                final String date = resultset.getString("tanggal");
                final int itemFaktur = resultset.getInt("fak");
                final double total = resultset.getDouble("tot");
                final double laba = resultset.getDouble("totLab");
                resultMap.put("tanggal", date);
                resultMap.put("itemFaktur", itemFaktur);
                resultMap.put("total", total);
                resultMap.put("laba", laba);
                result.add(resultMap);
            }
        } catch (final SQLException e) {
            JOptionPane.showMessageDialog(null, e, "grafikPenjualan", JOptionPane.ERROR_MESSAGE);
        }
        return result;
    }

    /**
     * Computes stock value in Java rather than in SQL: each row adds stock times purchase price,
     * so items with stock 5 at 2000 and stock 2 at 500 give 10000 plus 1000, a total of 11000.
     */
    private static double getStockValue() {
        double result = 0;
        // The CASE expressions replace non-numeric stock or price text with 0, so such items add
        // nothing to the sum.
        final String sqlTotalModal = "SELECT kode, "
                + " CASE WHEN ISNUMERIC(stok) THEN stok ELSE 0 END as stokBarang, "
                + "  CASE WHEN ISNUMERIC(harga_beli) THEN harga_beli ELSE 0 END as hargaBeli "
                + " FROM dBarang";
        try (PreparedStatement statement = connection.prepareStatement(sqlTotalModal);
                ResultSet resultset = statement.executeQuery()) {
            while (resultset.next()) {
                final double stokBarang = resultset.getDouble("stokBarang");
                final double hargaBeli = resultset.getDouble("hargaBeli");
                result = result + stokBarang * hargaBeli;
            }
        } catch (final SQLException e) {
            JOptionPane.showMessageDialog(null, e, "barangTotal", JOptionPane.ERROR_MESSAGE);
        }
        return result;
    }

    /**
     * Counts all item codes; returns 0 when the query fails, which looks the same as an empty
     * table.
     */
    private static int countItems() {
        try (PreparedStatement statement = connection.prepareStatement("SELECT COUNT(kode) as countBarang FROM dBarang ");
                ResultSet resultset = statement.executeQuery()) {
            resultset.next();

            return resultset.getInt("countBarang");
        } catch (final SQLException e) {
            JOptionPane.showMessageDialog(null, e, "barangItem", JOptionPane.ERROR_MESSAGE);
            return 0;
        }
    }

    /**
     * An item counts as empty when its numeric stock equals 0, or when its stock text is not
     * numeric and is the empty string.
     */
    private static int countEmptyStock() {
        final String sqlFStokHabis = "SELECT COUNT(kode) as countBarang FROM dBarang "
                + "WHERE  CASE WHEN ISNUMERIC(stok) THEN cast(stok as double) = 0  ELSE stok = '' END "
                + "ORDER BY nama ASC ";
        try (PreparedStatement statement = connection.prepareStatement(sqlFStokHabis);
                ResultSet resultset = statement.executeQuery()) {
            resultset.next();

            return resultset.getInt("countBarang");
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "barangHabis", JOptionPane.ERROR_MESSAGE);
            return 0;
        }
    }

    /**
     * Numeric stock below numeric minimum counts; if either value is not numeric, only stock text
     * equal to '0' counts.
     */
    private static int countMinStock() {
        final String sqlStokMin = "SELECT COUNT(kode) as countBarang FROM dBarang "
                + "WHERE  CASE WHEN ISNUMERIC(stok) and ISNUMERIC(stok_min) THEN cast(stok as double) < cast(stok_min as double) ELSE stok = '0' END "
                + "ORDER BY stok ASC ";
        try (PreparedStatement statement = connection.prepareStatement(sqlStokMin);
                ResultSet resultset = statement.executeQuery()) {
            resultset.next();

            return resultset.getInt("countBarang");
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "barangStokMin", JOptionPane.ERROR_MESSAGE);
            return 0;
        }
    }

    /**
     * Counts items whose expiry text sorts at or before today, leaving out '-' and empty
     * placeholders.
     */
    private static int countExpired() {
        // Takes today's date from ReportUtils at call time instead of the static today field,
        // which was set when the constructor ran.
        final String today = ReportUtils.formatSqlDate(ReportUtils.now());
        final String sqlItemExpired = "SELECT COUNT(kode) as countED FROM dBarang "
                + "WHERE  expired <= '" + today + "' "
                + "AND expired != '-' "
                + "AND expired != '' ";
        try (PreparedStatement statement = connection.prepareStatement(sqlItemExpired);
                ResultSet resultset = statement.executeQuery()) {
            resultset.next();

            return resultset.getInt("countED");
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "barangED", JOptionPane.ERROR_MESSAGE);
            return 0;
        }
    }

    /**
     * Same filter as countEmptyStock but returns at most 10 rows by name, so the count sent can be
     * larger than this list; returns null instead of a list when the query fails.
     */
    private static ArrayList listEmptyItems() {
        final String sqlDataStokHabis = "SELECT kode, nama, satuan, stok, expired FROM dBarang "
                + "WHERE  CASE WHEN ISNUMERIC(stok) THEN cast(stok as double) = 0 ELSE stok = ''  END "
                + "ORDER BY nama ASC LIMIT 10";
        try (PreparedStatement statement = connection.prepareStatement(sqlDataStokHabis);
                ResultSet resultset = statement.executeQuery()) {
            final ArrayList result = new ArrayList();
            while (resultset.next()) {
                final Map tempResult = new HashMap();
                tempResult.put("kode", resultset.getString("kode"));
                tempResult.put("nama", resultset.getString("nama"));
                tempResult.put("satuan", resultset.getString("satuan"));
                tempResult.put("stok", resultset.getDouble("stok"));
                tempResult.put("expired", resultset.getString("expired"));
                // Tags each row so the receiver can tell which of the three item lists it came
                // from.
                tempResult.put("status", "habis");
                result.add(tempResult);
            }
            return result;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "dataBarangHabis", JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

    /**
     * Same filter as countMinStock, limited to the first 10 items by name; the stok_min column is
     * read by the query but not copied into the Map.
     */
    private static ArrayList listMinStockItems() {
        final String sqlDataStokMin = "SELECT kode, nama, satuan, stok, stok_min, expired FROM dBarang "
                + "WHERE  CASE WHEN ISNUMERIC(stok) and ISNUMERIC(stok_min) "
                + " THEN cast(stok as double) < cast(stok_min as double) ELSE stok = '0' END "
                + "ORDER BY nama ASC LIMIT 10 ";
        try (PreparedStatement statement = connection.prepareStatement(sqlDataStokMin);
                ResultSet resultset = statement.executeQuery()) {
            final ArrayList result = new ArrayList();
            while (resultset.next()) {
                final Map tempResult = new HashMap();
                tempResult.put("kode", resultset.getString("kode"));
                tempResult.put("nama", resultset.getString("nama"));
                tempResult.put("satuan", resultset.getString("satuan"));
                tempResult.put("stok", resultset.getDouble("stok"));
                tempResult.put("expired", resultset.getString("expired"));
                tempResult.put("status", "stok_min");
                result.add(tempResult);
            }
            return result;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "dataBarangStokMin", JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

    /**
     * Lists up to 10 expired items using the static today string, with the same exclusions as
     * countExpired; null on query failure.
     */
    private static ArrayList listExpiredItems() {
        final String sqlDataED = "SELECT kode, nama, satuan, stok, stok_min, expired FROM dBarang "
                + "WHERE  expired <= '" + today + "' "
                + "AND expired != '-' "
                + "AND expired != '' LIMIT 10 ";
        try (PreparedStatement statement = connection.prepareStatement(sqlDataED);
                ResultSet resultset = statement.executeQuery()) {
            final ArrayList result = new ArrayList();
            while (resultset.next()) {
                final Map tempResult = new HashMap();
                tempResult.put("kode", resultset.getString("kode"));
                tempResult.put("nama", resultset.getString("nama"));
                tempResult.put("satuan", resultset.getString("satuan"));
                tempResult.put("stok", resultset.getDouble("stok"));
                tempResult.put("expired", resultset.getString("expired"));
                tempResult.put("status", "expired");
                result.add(tempResult);
            }
            return result;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "dataBarangED", JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

    /**
     * Sums sold quantities from the sale detail rows for the date prefix; a SUM over no rows is
     * NULL and getInt returns 0.
     */
    private static int countSoldItems(final String dateFormat) {
        final String sqlJumlahTerjual = "SELECT SUM(jumlah) as totalItem FROM tPenjualanDetail"
                + " WHERE  tanggal LIKE '" + dateFormat + "%'";
        try (PreparedStatement statement = connection.prepareStatement(sqlJumlahTerjual);
                ResultSet resultset = statement.executeQuery()) {
            resultset.next();

            return resultset.getInt("totalItem");
        } catch (final SQLException e) {
            JOptionPane.showMessageDialog(null, e, "barangItemTerjual", JOptionPane.ERROR_MESSAGE);
            return 0;
        }
    }

    /**
     * Ranks the top 10 items by quantity sold between two yyyy-MM-dd dates, inclusive at both ends
     * through BETWEEN.
     */
    private static ArrayList listBestSellers(final String dateAwal, final String dateAkhir) {
        System.out.println("dateAwal " + dateAwal);
        System.out.println("dateAkhir " + dateAkhir);
        // The inner SELECT DISTINCT merges detail rows that share date, name, quantity and code,
        // so two identical rows with quantity 2 on the same day count as quantity 2 and one
        // transaction, not 4 and two.
        final String sqlBarangLaris = "SELECT   nama , kode, "
                + " SUM(cast(jumlah as double))  AS jumlah , "
                + " COUNT(nama)  AS jumlah_transaksi "
                + " FROM ("
                + " SELECT DISTINCT "
                + " tanggal , nama , jumlah, kode "
                + " FROM tPenjualanDetail "
                + " WHERE "
                + " tanggal BETWEEN  '" + dateAwal + "' AND '" + dateAkhir + "' "
                + " ) as tpenjualandetail "
                + " GROUP BY nama, kode "
                + " ORDER BY jumlah  DESC LIMIT 10;";
        try (PreparedStatement statement = connection.prepareStatement(sqlBarangLaris);
                ResultSet resultset = statement.executeQuery()) {
            final ArrayList result = new ArrayList();
            while (resultset.next()) {
                final Map tempResultData = new HashMap();
                tempResultData.put("kode", resultset.getString("kode"));
                tempResultData.put("nama", resultset.getString("nama"));
                // COUNT comes back as a double here because getDouble is used, so the JSON shows
                // it as a decimal number.
                tempResultData.put("jml_trans", resultset.getDouble("jumlah_transaksi"));
                tempResultData.put("jumlah_terjual", resultset.getDouble("jumlah"));
                result.add(tempResultData);
            }
            return result;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e, "dataBarangLaris", JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

    /**
     * Builds and sends the report only when a connection exists and syncing is enabled; any
     * exception inside is logged and swallowed so the restart at the end still happens.
     */
    @Override
    public final void run() {
        if (connection != null && isSyncEnabled()) {
            final JSONObject objRequest = new JSONObject();
            try {
                // json-simple serialises the nested Maps and ArrayLists from the helpers when
                // toJSONString() is called, so each helper's raw collection becomes a JSON object
                // or array.
                objRequest.put("no_wa", getAdminWhatsapp());
                objRequest.put("nama_toko", App.storeName);
                objRequest.put("kode_aplikasi", App.appCode.toLowerCase());
                objRequest.put("versi_aplikasi", App.appVersion);
                objRequest.put("jenis_lisensi", App.licenseType);
                objRequest.put("nama_aplikasi", App.appName);
                objRequest.put("alamat_toko", App.storeAddress);
                // The same summary query runs three times with different prefixes: today, this
                // month and last month.
                objRequest.put("penjualan_hari_ini", getSalesInfo(today));
                objRequest.put("penjualan_bulan_ini", getSalesInfo(thisMonth));
                objRequest.put("penjualan_bulan_lalu", getSalesInfo(lastMonth));

                objRequest.put("barang_total_modal", getStockValue());
                objRequest.put("barang_item", countItems());
                objRequest.put("barang_habis", countEmptyStock());
                objRequest.put("barang_stok_min", countMinStock());
                objRequest.put("barang_ed", countExpired());
                objRequest.put("barang_item_terjual", countSoldItems(today));

                // The chart covers the whole current month, while the sales list below covers only
                // today.
                objRequest.put("grafikPenjualan", getSalesChart(thisMonth));
                objRequest.put("dataPenjualan", getSalesList(today));
                objRequest.put("dataBarangHabis", listEmptyItems());
                objRequest.put("dataBarangStokMin", listMinStockItems());
                objRequest.put("dataBarangED", listExpiredItems());
                // Best sellers run from the same day one month back up to today.
                objRequest.put("dataBarangLaris", listBestSellers(lastMonthDay, today));

                // postJson returns the body with '\r' after each line, or null when the request
                // fails with an IOException.
                String respon = postJson("https://reports.example/api/post_laporan_v3.php", objRequest.toJSONString());
                // Trimming removes that trailing '\r' so the exact status words can be compared.
                if (respon != null) {
                    final String trimmed = respon.trim();
                    
                    String[] column = {"sinkron_laporan"};
                    String[] value = {"false"};
                    if (trimmed.equals("tidak terdaftar") || trimmed.equals("tidak aktif")) {
                        // Writes "false" into sinkron_laporan of the settings row, so the next
                        // isSyncEnabled() reads false and later runs send nothing.
                        DatabaseHelper.updateData("dMinimar", "kode", column, "minimar", value);
                    }                   
                }
              
                // A reply holding "notifikasi" is shown as a warning: text before the first '#' is
                // the title, text after it the message, each with "notifikasi, " removed;
                // "notifikasi, Info#notifikasi, Pesan" gives title "Info" and message "Pesan". A
                // reply with no '#' makes split[1] throw, and the outer catch only logs it.
                if(respon != null && respon.contains("notifikasi")){  
                    final String[] split = respon.split("#");
                    String title = split[0].replaceAll("notifikasi, ", "");
                    String message = split[1].replaceAll("notifikasi, ", "");
                    JOptionPane.showMessageDialog(null, message, title, JOptionPane.WARNING_MESSAGE);
                    
                }

                System.out.println("respon : " + respon);
            } catch (Exception e) {
                System.err.println("run() " + e.toString());
            }
        }
        // Reached on every path through run(), including when syncing is disabled or the
        // connection is null.
        new ReportRestarter().start();
    }

    /**
     * Sends param as the body of a JSON POST and returns the response text, or null on an
     * IOException; the local connection shadows the static database connection.
     */
    public static String postJson(final String urls, final String param) {
        HttpURLConnection connection = null;
        InputStream is = null;
        try {
            final URL url = new URL(urls);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("User-Agent", "Chrome");
            connection.setUseCaches(false);
            // setDoOutput must be true before getOutputStream() so the POST body can be written.
            connection.setDoOutput(true);

            //Send request
            final DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            // writeBytes writes each char as a single byte, keeping only its low eight bits.
            wr.writeBytes(param);
            wr.close();

            // getInputStream() throws for error statuses; the body is then read from the error
            // stream so the caller still sees the server's reply text.
            try {
                is = connection.getInputStream();
            } catch (IOException e) {
                if (connection instanceof HttpURLConnection) {
                    final HttpURLConnection httpConn = connection;
                    // getResponseCode() can itself throw an IOException, which the outer catch
                    // turns into a null result.
                    final int statusCode = connection.getResponseCode();
                    if (statusCode != 200) {
                        is = httpConn.getErrorStream();
                    }
                }
            }

            // Get Response
            final BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String line;
            final StringBuilder response = new StringBuilder();
            // readLine drops line endings; each line gets '\r' appended, so a one-line reply "OK"
            // comes back as "OK\r".
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();
            return response.toString();
        } catch (IOException e) {
            System.out.println("executePost " + e.toString());
            return null;
        } finally {
            // Runs on success and on failure so the HTTP connection is always released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
