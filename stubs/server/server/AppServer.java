// Stand-in for the app's server (its backend can't be had): sign-up, event log, billing (always unpaid) with the version check, episode links and media.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves form-encoded POSTs under /zzzb/ from one synchronized handler, which dispatches on the
 * script name and answers JSON, or 404 with no body for an unknown name, and serves files from
 * media/ under /media/ by bare file name. Sign-up state lives only in memory: a four-digit code
 * per user from sendCode, up to two device slots per user that a matching code fills or frees, and
 * the first sign-up time, which link requests must echo as signTim once it exists. The catalogue
 * and version files are reread on each request.
 */
public class AppServer {
    static final String CREATED = "\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0633\u0627\u062e\u062a\u0647 \u0634\u062f.";
    static final String WRONG_CODE = "\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a.";
    static final String BAD_USER = "\u0634\u0645\u0627\u0631\u0647 \u06cc\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
    static final String TWO_DEVICES = "\u0627\u06cc\u0646 \u062d\u0633\u0627\u0628 \u0631\u0648\u06cc \u062f\u0648 \u062f\u0633\u062a\u06af\u0627\u0647 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a\u061b \u06cc\u06a9\u06cc \u0631\u0627 \u062e\u0627\u0631\u062c \u06a9\u0646\u06cc\u062f.";
    static final String NOT_EXITED = "\u062e\u0631\u0648\u062c \u062f\u0633\u062a\u06af\u0627\u0647 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.";
    static final String SIGN_AGAIN = "\u062f\u0648\u0628\u0627\u0631\u0647 \u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u06a9\u0646\u06cc\u062f.";
    static final String NOT_FOUND = "\u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.";

    record Device(String serial, String desc) {}

    final Path data, log;
    final Random random = new Random();
    final Map<String, String> codes = new HashMap<>(), signTimes = new HashMap<>();
    final Map<String, Device[]> devices = new HashMap<>();

    AppServer(Path data) {
        this.data = data;
        this.log = Path.of(System.getProperty("server.log", "target/server-log.txt"));
    }

    /** Binds the loopback address only; dataDir holds catalogue.properties, version.properties and media/. */
    public static HttpServer start(int port, Path dataDir) throws IOException {
        AppServer app = new AppServer(dataDir);
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/zzzb/", app::post);
        s.createContext("/media/", app::media);
        s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; }));
        s.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 2) System.setProperty("server.log", args[2]);
        HttpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8717, Path.of(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("app server on http://" + s.getAddress().getHostString() + ":" + s.getAddress().getPort() + "/");
    }

    synchronized void post(HttpExchange ex) throws IOException {
        Map<String, String> f = new LinkedHashMap<>();
        for (String p : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] kv = p.split("=", 2);
            if (!kv[0].isEmpty()) f.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/media/";
        String reply = switch (ex.getRequestURI().getPath().substring("/zzzb/".length())) {
            case "creatAccountUser1.php" -> sendCode(f);
            case "creatAccountUser2.php" -> createAccount(f);
            case "exitDevice.php" -> exitDevice(f);
            case "iinsert.php" -> log(f);
            case "chekBay.php" -> chekBay();
            case "getLinkVidAndSub.php" -> link(f, base, "statusLinkVidAndSub", true);
            case "getlinkPic.php" -> link(f, base, "statusPicLink", false);
            default -> null;
        };
        byte[] b = (reply == null ? "" : reply).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    String sendCode(Map<String, String> f) {
        String user = f.getOrDefault("noomber", "").trim(), contact = f.getOrDefault("emaily", "numy");
        if (user.isEmpty()) return json("statusCode", "badUser", "resultCod", BAD_USER);
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(user, code);
        System.out.println("code for " + (contact.equals("numy") ? user : contact) + ": " + code);
        return json("statusCode", "codeSend", "resultCod", code);
    }

    boolean codeOk(Map<String, String> f) {
        String code = codes.get(f.getOrDefault("namKarbar", ""));
        return code != null && code.equals(f.get("kode"));
    }

    String createAccount(Map<String, String> f) {
        if (!codeOk(f)) return json("statusCreateAcount", "wrongCode", "resultCreateAcount", WRONG_CODE);
        String user = f.get("namKarbar"), serial = f.getOrDefault("serialy", "");
        Device[] d = devices.computeIfAbsent(user, u -> new Device[2]);
        int slot = d[0] != null && d[0].serial().equals(serial) ? 0 : d[1] != null && d[1].serial().equals(serial) ? 1
                : d[0] == null ? 0 : d[1] == null ? 1 : -1;
        if (slot < 0) return json("statusCreateAcount", "exitDevice", "resultCreateAcount", TWO_DEVICES,
                "devic1CreateAcount", d[0].desc(), "devic2CreateAcount", d[1].desc());
        d[slot] = new Device(serial, f.getOrDefault("manufactur", "") + " " + f.getOrDefault("model", ""));
        codes.remove(user);
        String time = signTimes.computeIfAbsent(user, u -> String.valueOf(System.currentTimeMillis()));
        return json("statusCreateAcount", "create", "resultCreateAcount", CREATED, "timSigny", time);
    }

    String exitDevice(Map<String, String> f) {
        Device[] d = devices.get(f.getOrDefault("namKarbar", ""));
        String which = f.getOrDefault("wichDvic", "");
        if (!codeOk(f) || d == null || !which.matches("[12]")) return json("statusExitDvic", "notExit", "resExitDvic", NOT_EXITED);
        d[Integer.parseInt(which) - 1] = null;
        return json("statusExitDvic", "success", "resExitDvic", Integer.parseInt(which));
    }

    String log(Map<String, String> f) throws IOException {
        if (log.toAbsolutePath().getParent() != null) Files.createDirectories(log.toAbsolutePath().getParent());
        String line = f.entrySet().stream().map(Object::toString).collect(Collectors.joining(" ")).replace('\n', ' ');
        Files.writeString(log, Instant.now() + " " + line + "\n", UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return json("status", "ok");
    }

    /** Billing stand-in: always unpaid; also carries the latest version from version.properties (or -Dserver.version=<file>). */
    String chekBay() throws IOException {
        Properties v = props(Path.of(System.getProperty("server.version", data.resolve("version.properties").toString())));
        return json("statusBay", "notBay", "verCode", Integer.parseInt(v.getProperty("verCode").trim()),
                "verMandatory", Integer.parseInt(v.getProperty("verMandatory").trim()),
                "verMessage", v.getProperty("verMessage"), "verUrl", v.getProperty("verUrl"));
    }

    String link(Map<String, String> f, String base, String status, boolean subtitles) throws IOException {
        String uid = f.getOrDefault("uid", ""), user = f.getOrDefault("noomber", ""), time = f.getOrDefault("signTim", "");
        Object id = uid.matches("\\d+") ? Long.valueOf(uid) : uid;
        if (user.isEmpty() || time.isEmpty() || !signTimes.getOrDefault(user, time).equals(time))
            return json(status, "vv5", "uid", id, "mesage", SIGN_AGAIN);
        Properties c = props(data.resolve("catalogue.properties"));
        String links = c.getProperty(uid + ".linkVideo");
        if (links == null) return json(status, "vv7", "uid", id, "mesage", NOT_FOUND);
        String[] l = links.split("@n@");
        List<Object> kv = new ArrayList<>(List.of(status, "vv1", "uid", id, "linkVideo", base + l[0] + "@n@" + base + l[1],
                "namVideo", c.getProperty(uid + ".namVideo"), "mesage", ""));
        if (subtitles) kv.addAll(List.of("faSubtly", c.getProperty(uid + ".faSubtly"), "enSubtly", c.getProperty(uid + ".enSubtly")));
        return json(kv.toArray());
    }

    void media(HttpExchange ex) throws IOException {
        Path p = data.resolve("media").resolve(Path.of(ex.getRequestURI().getPath().substring("/media/".length())).getFileName().toString());
        boolean found = Files.isRegularFile(p), head = ex.getRequestMethod().equals("HEAD");
        if (found) ex.getResponseHeaders().set("Content-Type", p.toString().endsWith(".png") ? "image/png" : "video/mp4");
        ex.sendResponseHeaders(found ? 200 : 404, found && !head ? Files.size(p) : -1);
        try (OutputStream o = ex.getResponseBody()) { if (found && !head) send(Files.readAllBytes(p), o); }
    }

    /** -Dserver.mediaRate=<bytes a second> serves media as a slow network would (tests that act during a download); unset: at once. */
    static void send(byte[] b, OutputStream o) throws IOException {
        int chunk = (int) Math.max(1, Long.getLong("server.mediaRate", b.length * 10L) / 10);
        for (int i = 0; i < b.length; i += chunk) {
            o.write(b, i, Math.min(chunk, b.length - i));
            o.flush();
            if (i + chunk < b.length) try { Thread.sleep(100); } catch (InterruptedException e) { throw new IOException(e); }
        }
    }

    static Properties props(Path file) throws IOException {
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(file, UTF_8)) { p.load(r); }
        return p;
    }

    static String json(Object... kv) {
        StringBuilder b = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2)
            b.append(i > 0 ? "," : "").append(q(kv[i])).append(':').append(kv[i + 1] instanceof Number ? kv[i + 1] : q(kv[i + 1]));
        return b.append('}').toString();
    }

    static String q(Object o) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : String.valueOf(o).toCharArray())
            b.append(c == '"' || c == '\\' ? "\\" + c : c == '\n' ? "\\n" : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.append('"').toString();
    }
}
