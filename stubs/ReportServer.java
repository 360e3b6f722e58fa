// Stand-in for the WhatsApp / online-report server that Network.ReportScheduler (wa_laporan_v3.php)
// and Network.ReportSender (post_laporan_v3.php) post to over HTTPS. Not part of the program: tests start it.
// Run: java stubs/ReportServer.java PORT [REGISTERED_NUMBER ...]
// It prints "ready PORT TRUSTSTORE". The server names are fixed in the code, so the program reaches the
// stand-in through the JVM's standard proxy setting (-Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=PORT):
// PORT tunnels each CONNECT, for whatever host it names, to the stand-in's HTTPS server. Its certificate
// (for reports.example) is made at start with keytool; TRUSTSTORE (password changeit) holds the JDK's
// CA certificates plus that one, for -Djavax.net.ssl.trustStore. A WhatsApp report to a registered number
// goes to the outbox; an online report of a registered store number is kept as its latest report.
// GET https://reports.example/outbox (through the proxy) lists both.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ReportServer {
    static final Set<String> registered = new HashSet<>();
    static final List<String> outbox = Collections.synchronizedList(new ArrayList<>());
    static final Map<String, String> latestReport = Collections.synchronizedMap(new LinkedHashMap<>());
    static final char[] PASSWORD = "changeit".toCharArray();

    public static void main(String[] args) throws Exception {
        registered.addAll(Arrays.asList(args).subList(1, args.length));
        Path dir = Files.createTempDirectory("report-server");
        Path keys = dir.resolve("server.p12"), cert = dir.resolve("server.cer"), trust = dir.resolve("trust.p12");
        keytool("-genkeypair", "-alias", "reports", "-keyalg", "RSA", "-dname", "CN=reports.example",
                "-ext", "SAN=dns:reports.example", "-validity", "30", "-keystore", keys.toString(), "-storepass", "changeit");
        keytool("-exportcert", "-alias", "reports", "-keystore", keys.toString(), "-storepass", "changeit", "-file", cert.toString());
        keytool("-importkeystore", "-srckeystore", Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts").toString(),
                "-srcstorepass", "changeit", "-destkeystore", trust.toString(), "-deststorepass", "changeit");
        keytool("-importcert", "-noprompt", "-alias", "reports", "-file", cert.toString(), "-keystore", trust.toString(), "-storepass", "changeit");

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(KeyStore.getInstance(keys.toFile(), PASSWORD), PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/api/wa_laporan_v3.php", ReportServer::whatsapp);
        server.createContext("/api/post_laporan_v3.php", ReportServer::online);
        server.createContext("/outbox", ex -> {
            StringBuilder sb = new StringBuilder();
            synchronized (outbox) { outbox.forEach(m -> sb.append(m).append("\n---\n")); }
            latestReport.forEach((no, json) -> sb.append("ONLINE ").append(no).append('\n').append(json).append("\n---\n"));
            reply(ex, sb.toString());
        });
        server.start();

        ServerSocket proxy = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getByName("127.0.0.1"));
        System.out.println("ready " + args[0] + " " + trust);
        while (true) {
            Socket client = proxy.accept();
            new Thread(() -> tunnel(client, server.getAddress().getPort())).start();
        }
    }

    static void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString()));
        command.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException("keytool " + args[0] + ": " + out);
    }

    // A CONNECT request is answered 200 and its bytes then flow both ways to the HTTPS server.
    static void tunnel(Socket client, int target) {
        try (client; Socket server = new Socket("127.0.0.1", target)) {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.append((char) b);
            }
            OutputStream out = client.getOutputStream();
            if (!head.toString().startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Thread upstream = new Thread(() -> {
                try {
                    in.transferTo(server.getOutputStream());
                    server.shutdownOutput();
                } catch (IOException ignored) {
                }
            });
            upstream.start();
            server.getInputStream().transferTo(out);
        } catch (IOException ignored) {
        }
    }

    // Form body as the client sends it: fields joined by '&', values not URL-encoded; '&' inside the
    // report text comes masked as %16.
    static void whatsapp(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body(ex).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        String no = form.getOrDefault("no_wa", "").trim();
        String text = form.getOrDefault("text_laporan", "");
        if (!registered.contains(no)) {
            reply(ex, "notifikasi, Nomor tidak terdaftar#notifikasi, Nomor " + no + " tidak terdaftar");
        } else if (text.isBlank()) {
            reply(ex, "notifikasi, Laporan kosong#notifikasi, Tidak ada laporan untuk dikirim");
        } else {
            outbox.add("WA " + no + " (" + form.getOrDefault("nama_toko", "") + ")\n" + text.replace("%16", "&"));
            reply(ex, "terkirim ke " + no);
        }
    }

    static void online(HttpExchange ex) throws IOException {
        String json = body(ex);
        Matcher m = Pattern.compile("\"no_wa\":\"([^\"]*)\"").matcher(json);
        String no = m.find() ? m.group(1) : "";
        if (!registered.contains(no)) {
            reply(ex, "tidak terdaftar");
        } else {
            latestReport.put(no, json);
            reply(ex, "laporan diterima");
        }
    }

    static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static void reply(HttpExchange ex, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }
}
