/*
 * Schedules and sends a sales report to a remote WhatsApp notification endpoint. run opens its own
 * MySQL connection from the configured settings and reads the notification number, period, send
 * time and send mode from the dMinimar row keyed 'minimar'. Unless the mode is 'Matikan', it
 * starts a shared Timer that fires a ReportTask every second. sendToWhatsapp builds the report
 * text from daily and monthly tPenjualan figures picked by on/off flags in the same row, posts it
 * as a form body with app and store details, and shows any notice the server returns.
 */
package Network;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JLayeredPane;

public final class ReportScheduler extends Thread {

    /**
     * Static, so every ReportScheduler shares one schedule, and a later run replaces the schedule
     * started by an earlier one.
     */
    private static Timer timer;
    public static int timeoutSeconds = 30;
    public static int retryLimit = 30;

    private Connection connection;
    private String dbHost;
    private String dbPort;
    private String dbUser;
    private String dbPassword;
    private String dbName;

    /**
     * Copies the connection settings from ConfigFiles once, so later changes there do not reach an
     * instance that already exists.
     */
    public ReportScheduler() {
        this.dbHost = ConfigFiles.dbHost;
        this.dbPort = ConfigFiles.dbPort;
        this.dbUser = ConfigFiles.dbUser;
        this.dbPassword = ConfigFiles.dbPassword;
        this.dbName = ConfigFiles.dbName;
    }

    /**
     * Needs its own connection before anything else, because queryRow uses this instance's
     * connection and has no fallback. If the driver or the connection fails, it shows the error
     * and returns before the old timer is touched.
     */
    @Override
    public final void run() {
        try {
            Class.forName("com.mysql.cj.jdbc.Driver");
            connection = DriverManager.getConnection("jdbc:mysql://"
                    + dbHost + ":"
                    + dbPort + "/"
                    + dbName
                    + "?autoReconnect=true"
                    + "&serverTimezone=Asia/Jakarta", dbUser, dbPassword);
        } catch (SQLException | ClassNotFoundException ex) {
            ReportUtils.showMessage((JLayeredPane) null, ex.toString());
            return;
        }
        // Cancels the earlier schedule before reading settings, so a second run never leaves two
        // timers sending in parallel. With mode 'Matikan' the old timer stays cancelled and no new
        // one starts.
        if (timer != null) {
            timer.cancel();
        }
        // The four columns map by position to settings[0..3], so their order here must match the
        // reads below.
        String[] settings = queryRow("dMinimar", "kode", new String[]{
            "nomor_wa_notif",
            "value_periode",
            "pukul",
            "waktu_kirim_pesan"
        }, "minimar");
        final String nomorWa = settings[0];
        ReportUtils.setPeriod(settings[1]);
        final String pukul = settings[2];
        final String waktu_pesan = settings[3];
        final SimpleDateFormat sdf = new SimpleDateFormat("kk:mm:ss");
        final SimpleDateFormat patternTimer = new SimpleDateFormat("mm:ss");
        // Any other value starts the timer, including "" when the query failed. A value of "" is
        // not equal to "Matikan", so sending is enabled by default.
        if (!waktu_pesan.equals("Matikan")) {
            timer = new Timer();
            long initialDelay = 0;
            long interval = 1000;
            // The task gets this scheduler, the kk:mm:ss formatter, the send time and the number.
            // A 0 ms delay with a 1000 ms interval lets it check the clock once per second.
            TimerTask task = new ReportTask(this, sdf, pukul, nomorWa);
            timer.schedule(task, initialDelay, interval);
        }
    }

    /**
     * Always returns exactly four strings and reads only the first four entries of selectedColumn,
     * which must hold at least four names. A null or "-" in a column becomes "". If no row matches
     * or a column is missing, the SQLException is swallowed and every entry not yet filled stays
     * "".
     */
    private String[] queryRow(String tableName,
            String id, String[] selectedColumn, String equals) {
        String sql = "SELECT * FROM "
                + tableName + " WHERE "
                + id + " = '"
                + equals + "' LIMIT 1";
        ResultSet rs = null;
        Statement statement;
        String[] results = {"", "", "", ""};
        try {
            statement = connection.createStatement();
            rs = statement.executeQuery(sql);
            // The result of next() is not checked. With no row, the getString call below throws,
            // which ends the loop through the catch.
            rs.next();
            for (int r = 0; r < 4; r++) {
                String value = rs.getString(selectedColumn[r]);
                if (value == null) {
                    value = "";
                } else if (value.equals("-")) {
                    value = "";
                }
                results[r] = value;
            }
        } catch (SQLException ex) {
        }
        return results;
    }

    /**
     * Each section is added only when its flag is exactly "true". Index 0 is the header, 3 the
     * daily count, 1 the daily sales and profit, 4 the monthly count and 2 the monthly sales and
     * profit. The sections appear in that order, whatever order the columns were listed in.
     */
    private static String buildReport() {
        String tanggalSekarang = new SimpleDateFormat("dd/MM/yyyy - HH:mm")
                .format(ReportUtils.now());
        String reportTemplate = "LAPORAN\n"
                + tanggalSekarang + "\n";
        String[] settings = DatabaseQueries.getSingleRow("dMinimar", "kode", new String[]{
            "text_header",
            "text_total_harian",
            "text_total_bulanan",
            "banyak_transaksi_harian",
            "banyak_transaksi_bulanan"
        }, "minimar");
        if (settings[0].equals("true")) {
            String namaApotek = DatabaseQueries.getFirstOneDataWhere("dMinimar", "nama_apotek", "kode", "minimar");
            // '&' would split the form body, so it is masked here
            reportTemplate += namaApotek
                    .replaceAll("&", "\\%16") + "\n";
        }
        if (settings[3].equals("true")) {
            // DecimalFormat "#,###" groups thousands with the default locale's separator, so 1234
            // invoices become "1,234 Faktur" in an English locale.
            reportTemplate += "\n==============\n"
                    + "Transaksi Hari ini : \n"
                    + new DecimalFormat("#,###")
                            .format((double) DatabaseUtil.getRowCount("SELECT COUNT(faktur) as rowCount FROM tPenjualan WHERE tanggal = '"
                                    + ReportUtils.formatSqlDate(ReportUtils.now()) + "' ")) + " Faktur\n";
        }
        if (settings[1].equals("true")) {
            // Sales and profit sum different columns of the same rows, and both are formatted as
            // Rupiah after being turned into a Double.
            reportTemplate += "Penjualan Hari ini : \n"
                    + RupiahFormat.formatRupiah(Double.valueOf(DatabaseUtil.getSumColumn("total", "tPenjualan",
                            " tanggal = '"
                            + ReportUtils.formatSqlDate(ReportUtils.now()) + "'")))
                    + "\n"
                    + "Laba Hari ini : \n"
                    + RupiahFormat.formatRupiah(Double.valueOf(DatabaseUtil.getSumColumn("total_laba", "tPenjualan",
                            " tanggal = '"
                            + ReportUtils.formatSqlDate(ReportUtils.now()) + "'")))
                    + "\n";
        }
        if (settings[4].equals("true")) {
            reportTemplate += "\n==============\n"
                    + "Transaksi Bulan ini : \n"
                    + new DecimalFormat("#,###")
                            .format((double)
                                    DatabaseUtil.getRowCount("SELECT COUNT(faktur) as rowCount FROM tPenjualan WHERE tanggal BETWEEN '"
                                            + ReportUtils.formatSqlDate(ReportUtils.startOfMonth(2)) + "' AND '"
                                            + ReportUtils.formatSqlDate(ReportUtils.endOfMonth(2)) + "' ")) + " Faktur\n";
        }
        if (settings[2].equals("true")) {
            reportTemplate += "Penjualan Bulan ini : \n"
                    + RupiahFormat.formatRupiah(Double.valueOf(DatabaseUtil.getSumColumn("total", "tPenjualan",
                            " tanggal BETWEEN '"
                            + ReportUtils.formatSqlDate(ReportUtils.startOfMonth(2)) + "'  AND '"
                            + ReportUtils.formatSqlDate(ReportUtils.endOfMonth(2)) + "'")))
                    + "\n"
                    + "Laba Bulan ini : \n"
                    + RupiahFormat.formatRupiah(Double.valueOf(DatabaseUtil.getSumColumn("total_laba", "tPenjualan",
                            " tanggal BETWEEN '"
                            + ReportUtils.formatSqlDate(ReportUtils.startOfMonth(2)) + "'  AND '"
                            + ReportUtils.formatSqlDate(ReportUtils.endOfMonth(2)) + "'")))
                    + "\n";
        }
        return reportTemplate;
    }

    /**
     * The report and the other values are joined raw with '&' and '='. text_laporan must stay the
     * first field and no_wa the second, because the debug preview in postRequest reads the number
     * from position 1 of the split.
     */
    public static void sendToWhatsapp(String nomor_hp, Boolean debug) {
        String htmlBody = "text_laporan=" + buildReport()
                + "&no_wa=" + nomor_hp
                + "&kode_aplikasi=" + App.appCode
                + "&versi_aplikasi=" + App.appVersion
                + "&nama_toko=" + App.storeName
                + "&jenis_lisensi=" + App.licenseType;
        String target = "https://reports.example/api/wa_laporan_v3.php";
        String result = postRequest(target, htmlBody, debug);

        // The code reads the reply as '#'-separated parts with "notifikasi, " stripped. Part 0
        // becomes the dialog title and part 1 the warning text.
        if (result != null && result.contains("notifikasi")) {
            String[] notification = result.split("#");
            String info = notification[0].replaceAll("notifikasi, ", "");
            String summary = notification[1].replaceAll("notifikasi, ", "");
            javax.swing.JOptionPane.showMessageDialog(null, summary, info, javax.swing.JOptionPane.WARNING_MESSAGE);
        }

    }

    /**
     * Returns the response body, or null after showing a message when anything fails. A missing
     * host gets a short no-internet notice, and any other exception shows its full text as an
     * error.
     */
    private static String postRequest(String targetURL,
            String urlParameters, boolean debug) {
        HttpURLConnection connection = null;
        boolean sent = false;
        try {
            //Create connection
            URL url = new URL(targetURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");

            connection.setRequestProperty("Content-Language", "en-US");

            connection.setRequestProperty("User-Agent", "Chrome");

            connection.setDoOutput(true);

            //Send request
            DataOutputStream wr = new DataOutputStream(
                    connection.getOutputStream());
            // writeBytes sends only the low byte of each char, so the body reaches the server one
            // byte per character.
            wr.writeBytes(urlParameters);
            wr.close();

            //Get Response
            InputStream is = connection.getInputStream();
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuilder response = new StringBuilder();
            // Lines are joined with '\r' after each one, so a two-line reply "a","b" returns
            // "a\rb\r".
            while ((line = rd.readLine()) != null) {
                response.append(line);
                response.append('\r');
            }
            rd.close();
            System.out.println("response : " + response.toString());
            // Set only after the whole response was read, so the finally block can tell a
            // completed request from one that threw.
            sent = true;
            return response.toString();

        } catch (Exception e) {
            e.printStackTrace();
            String error = e.toString();
            if (error.contains("java.net.UnknownHostException")) {
                ReportUtils.showMessage((JLayeredPane) null, "Tidak ada koneksi internet !");
                return null;
            }
            ReportUtils.showError((JLayeredPane) null, error);
            return null;
        } finally {

            // The preview of the sent message shows only when the request went through.
            if (debug && sent) {
                // The preview calls buildReport again and queries the figures anew, so it can
                // differ from the text that was sent if sales change in between. It turns the
                // masked '&' back for display.
                String number = urlParameters.split("&")[1];
                number = number.replaceAll("no_wa=", "wa ");
                String preview = buildReport();
                javax.swing.JOptionPane.showMessageDialog(null, preview.replaceAll("\\%16", "&"), "Pesan terkirim ke " + number, javax.swing.JOptionPane.INFORMATION_MESSAGE);
            }

            // Runs on every path, including the early returns in the catch, so the HTTP connection
            // is always released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
