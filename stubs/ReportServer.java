// Stand-in for the WhatsApp / online-report server that Network.ReportScheduler (wa_laporan_v3.php)
// and Network.ReportSender (post_laporan_v3.php) post to. Not part of the program: tests start it.
// Run: java stubs/ReportServer.java PORT [REGISTERED_NUMBER ...]
// The program reaches it through the JVM's standard proxy setting (-Dhttp.proxyHost=127.0.0.1
// -Dhttp.proxyPort=PORT): the server names are fixed in the code, so the stand-in serves those paths
// for whatever host a request names. A WhatsApp report to a registered number goes to the outbox; an
// online report of a registered store number is kept as its latest report. GET /outbox lists both.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReportServer {
    static final Set<String> registered = new HashSet<>();
    static final List<String> outbox = Collections.synchronizedList(new ArrayList<>());
    static final Map<String, String> latestReport = Collections.synchronizedMap(new LinkedHashMap<>());

    public static void main(String[] args) throws IOException {
        registered.addAll(Arrays.asList(args).subList(1, args.length));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/api/wa_laporan_v3.php", ReportServer::whatsapp);
        server.createContext("/api/post_laporan_v3.php", ReportServer::online);
        server.createContext("/outbox", ex -> {
            StringBuilder sb = new StringBuilder();
            synchronized (outbox) { outbox.forEach(m -> sb.append(m).append("\n---\n")); }
            latestReport.forEach((no, json) -> sb.append("ONLINE ").append(no).append('\n').append(json).append("\n---\n"));
            reply(ex, sb.toString());
        });
        server.start();
        System.out.println("ready " + args[0]);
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
