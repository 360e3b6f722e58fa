/*
 * Runs the report sending code against a local HTTPS report server process and the real dMinimar
 * settings row. start() launches the server on a free port, routes this JVM's HTTPS requests to it
 * through the proxy properties, and trusts the keystore it names. Each test sets the settings
 * columns, sends, and then reads what the server received from its outbox. stop() writes back the
 * three saved columns and fails if any dialog message was caught and not cleared.
 */
package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.security.KeyStore;
import java.sql.Statement;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Reports sent over HTTPS to the stand-in report server (stubs/ReportServer.java), reached through the JVM proxy setting. */
public class ReportSenderTest {

    private static Process server;
    private static int port;
    private static Statement st;
    /**
     * Values of text_header, sinkron_laporan and nomor_wa_lap_online, in that order, from before
     * the tests change them; stop() writes them back.
     */
    private static String[] saved;
    /**
     * Collects dialog messages; schedulerWithoutItsDatabaseSaysSoAndEnds clears the one it
     * expects, so stop() fails only on others.
     */
    private static DialogWatcher watcher;

    @BeforeClass
    public static void start() throws Exception {
        new File(ConfigFiles.drivePath).mkdirs();
        ConfigFiles.loadDatabaseSettings();
        DatabaseHelper.getConnection();
        watcher = new DialogWatcher("");
        st = ConfigFiles.connection.createStatement();
        saved = DatabaseQueries.getSingleRow("dMinimar", "kode", new String[]{"text_header", "sinkron_laporan", "nomor_wa_lap_online"}, "minimar");
        // Port 0 lets the system pick a free port, which is released at once so the server process
        // can bind it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // Runs the server source file directly with this JVM's java launcher; the second argument
        // is the number the tests treat as registered.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ReportServer.java", String.valueOf(port), "62811000")
                .redirectErrorStream(true).start();
        // The server's first output line must begin with ready, and its third space-separated word
        // is the path of the keystore read below.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        assertTrue(line, line != null && line.startsWith("ready"));
        // With the proxy pointing at the server, HTTPS requests from this JVM, the outbox one
        // included, reach it instead of the host their URL names.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
        // the stand-in's certificate is trusted for this JVM's HTTPS connections
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(KeyStore.getInstance(new File(line.split(" ")[2]), "changeit".toCharArray()));
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        // Only HttpsURLConnections created after this call use the new factory, so this must come
        // before any sending.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    @AfterClass
    public static void stop() throws Exception {
        DatabaseHelper.updateData("dMinimar", "kode", new String[]{"text_header", "sinkron_laporan", "nomor_wa_lap_online"}, "minimar", saved);
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        server.destroy();
        watcher.interrupt();
        assertTrue(watcher.messages.toString(), watcher.messages.isEmpty());
    }

    private static String outbox() throws Exception {
        // Body of the server's outbox page as UTF-8 text; the tests look in it for the WA and
        // ONLINE records of the number sent to.
        return new String(new URL("https://reports.example/outbox").openStream().readAllBytes(), "UTF-8");
    }

    @Test
    public void dailyReportReachesTheWhatsappNumber() throws Exception {
        st.execute("UPDATE dMinimar SET text_header = 'true' WHERE kode = 'minimar'");
        ReportScheduler.sendToWhatsapp("62811000", false);
        String sent = outbox();
        assertTrue(sent, sent.contains("WA 62811000") && sent.contains("LAPORAN\n"));
    }

    @Test
    public void schedulerWithoutItsDatabaseSaysSoAndEnds() throws Exception {
        // The port is restored before run(), so the test expects the connection settings to be
        // taken when the scheduler is built, while other code keeps the working port.
        String dbPort = ConfigFiles.dbPort;
        ConfigFiles.dbPort = "1";
        ReportScheduler scheduler = new ReportScheduler();
        ConfigFiles.dbPort = dbPort;
        scheduler.run();
        assertEquals(1, watcher.messages.size());
        assertTrue(watcher.messages.get(0), watcher.messages.get(0).contains("Could not create connection"));
        // Clearing the expected message keeps stop()'s empty-messages check from failing.
        watcher.messages.clear();
    }

    @Test
    public void unregisteredStoreTurnsTheOnlineSyncOff() throws Exception {
        // 62899999 differs from the number the server was started with, so the run is expected to
        // switch sinkron_laporan off.
        st.execute("UPDATE dMinimar SET sinkron_laporan = 'true', nomor_wa_lap_online = '62899999' WHERE kode = 'minimar'");
        ReportSender.connect();
        new ReportSender().run();
        assertEquals("false", DatabaseQueries.getFirstOneDataWhere("dMinimar", "sinkron_laporan", "kode", "minimar"));
    }

    @Test
    public void registeredStoreReportIsKeptOnline() throws Exception {
        st.execute("UPDATE dMinimar SET sinkron_laporan = 'true', nomor_wa_lap_online = '62811000' WHERE kode = 'minimar'");
        ReportSender.connect();
        new ReportSender().run();
        assertEquals("true", DatabaseQueries.getFirstOneDataWhere("dMinimar", "sinkron_laporan", "kode", "minimar"));
        String kept = outbox();
        assertTrue(kept, kept.contains("ONLINE 62811000") && kept.contains("\"barang_item\""));
    }

    @Test
    public void lowStockCountCountsItemsBelowTheirMinimum() throws Exception {
        st.execute("UPDATE dMinimar SET sinkron_laporan = 'true', nomor_wa_lap_online = '62811000' WHERE kode = 'minimar'");
        // ZRS1 (1 < 5) and ZRS2 (2 < 3) are below their minimum while ZRS3 (0 = 0) is not, giving
        // the count of 2 asserted below.
        st.execute("INSERT INTO dBarang (kode, stok, stok_min) VALUES ('ZRS1', '1', '5'), ('ZRS2', '2', '3'), ('ZRS3', '0', '0')");
        try {
            ReportSender.connect();
            new ReportSender().run();
        } finally {
            // The rows are removed before the outbox is read; the report already went out during
            // run().
            st.execute("DELETE FROM dBarang WHERE kode LIKE 'ZRS%'");
        }
        String kept = outbox();
        assertTrue(kept, kept.contains("\"barang_stok_min\":2"));
    }
}
