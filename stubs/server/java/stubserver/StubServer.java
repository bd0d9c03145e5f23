package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (its real servers can't be had): a small HTTP server on
 * 127.0.0.1 answering every route the app calls, with in-memory state seeded from
 * stubserver/stub-data.json (see Backend). Routes:
 * <ul>
 * <li>index.php?r=ACTION: the app's actions (Backend#action);</li>
 * <li>jq/jqnews, jq/jqprovince/{id}, jq/jqzuanshi, jq/jqcalss/{id}, jq/jqsearch, api/jqshare;</li>
 * <li>sns/oauth2/access_token: WeChat's sign-in code exchange;</li>
 * <li>h5/..., img/..., download/...: files from stubserver/ on the classpath; uploads/...: uploaded images.</li>
 * </ul>
 * Run: {@code java -cp <classes>:<gson.jar>:stubs/server/data stubserver.StubServer 8090}. SMS codes
 * are only written to the log, as a person would read them from the server's log.
 */
public class StubServer {

    private static final DateTimeFormatter LOG_TIME = DateTimeFormatter.ofPattern("HH:mm:ss.SSS");
    private static final Pattern JQ_ROUTE = Pattern.compile("^(jq/[a-z]+)(?:/([^/]*))?$");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Backend backend;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A request's parameters: the URL query merged with the form or multipart body. */
    static class Request {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, FilePart> files = new LinkedHashMap<>();

        /** The trimmed value, "" when absent. */
        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return params.containsKey(key);
        }
    }

    static class FilePart {
        final String filename;
        final String contentType;
        final byte[] bytes;

        FilePart(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        // The server's dispatcher thread keeps the JVM running.
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        backend = new Backend(baseUrl(), this::log);
        server.createContext("/", this::handle);
        server.start();
        log("StubServer listening on port " + port() + " (" + baseUrl() + ")");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        log("StubServer stopped");
    }

    /** The log lines so far (requests, SMS codes, WeChat sign-ins, orders). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void log(String line) {
        String stamped = "[" + LocalTime.now().format(LOG_TIME) + "] " + line;
        log.add(stamped);
        System.out.println(stamped);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Request req = parse(ex);
            if ("index.php".equals(path)) {
                String r = req.get("r");
                answer(ex, "r=" + r, backend.action(r, req));
                return;
            }
            Matcher jq = JQ_ROUTE.matcher(path);
            if (jq.matches() || "api/jqshare".equals(path)) {
                String route = jq.matches() ? jq.group(1) : path;
                String id = jq.matches() && jq.group(2) != null ? jq.group(2) : "";
                answer(ex, "", backend.jq(route, id, req));
                return;
            }
            // WeChat serves this sign-in code exchange itself, over HTTPS; this stub answers it on
            // the same plain-HTTP local port as every other route, so the app must be pointed here
            // for the exchange to reach it.
            if ("sns/oauth2/access_token".equals(path)) {
                JsonObject o = backend.weChatAccessToken(req);
                log(ex.getRequestMethod() + " /" + path + " -> " + (o.has("errcode") ? "errcode " + o.get("errcode") : "ok"));
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("uploads/")) {
                Backend.Upload up = backend.upload(path.substring("uploads/".length()));
                if (up != null) {
                    log(ex.getRequestMethod() + " /" + path + " -> 200");
                    send(ex, 200, up.contentType, up.bytes);
                    return;
                }
            } else if ((path.startsWith("h5/") || path.startsWith("img/") || path.startsWith("download/"))
                    && !path.contains("..")) {
                byte[] bytes = resource(path);
                if (bytes != null) {
                    log(ex.getRequestMethod() + " /" + path + " -> 200");
                    send(ex, 200, contentType(path), bytes);
                    return;
                }
            }
            answer(ex, "", null);
        } catch (RuntimeException e) {
            log("error: " + e);
            e.printStackTrace();
            JsonObject o = Backend.fail(500, "服务器错误");
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Sends the envelope, or 404 when no route answered. */
    private void answer(HttpExchange ex, String what, JsonObject envelope) throws IOException {
        String line = ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + (what.isEmpty() ? "" : " " + what);
        int status = 200;
        if (envelope == null) {
            status = 404;
            envelope = Backend.fail(404, "接口不存在");
        }
        log(line + " -> " + status + " code " + envelope.get("code") + " " + envelope.get("msg").getAsString());
        send(ex, status, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] resource(String path) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + path)) {
            return in == null ? null : readAll(in);
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".html")) {
            return "text/html; charset=utf-8";
        } else if (path.endsWith(".png")) {
            return "image/png";
        } else if (path.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    // ------------------------------------------------------------------ request parsing

    /**
     * Query parameters, then the body's. The app's interceptor adds "Content-Type:
     * multipart/form-data" to every request, so the header can't be trusted: a body whose first
     * line is a "--boundary" line is read as multipart, any other body as a urlencoded form.
     */
    private static Request parse(HttpExchange ex) throws IOException {
        Request req = new Request();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) {
            return req;
        }
        String boundary = multipartBoundary(body);
        if (boundary != null) {
            parseMultipart(body, boundary, req);
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), req.params);
        }
        return req;
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    /** The boundary when the body starts with a "--boundary" line, else null. */
    private static String multipartBoundary(byte[] body) {
        if (body.length < 4 || body[0] != '-' || body[1] != '-') {
            return null;
        }
        int end = indexOf(body, "\r\n".getBytes(StandardCharsets.US_ASCII), 0);
        if (end < 3) {
            return null;
        }
        String boundary = new String(body, 2, end - 2, StandardCharsets.US_ASCII);
        return boundary.matches("[0-9A-Za-z'()+_,./:=?-]{1,70}") ? boundary : null;
    }

    private static final Pattern PART_NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern PART_FILENAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern PART_TYPE = Pattern.compile("^content-type:\\s*(.+)$",
            Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);

    private static void parseMultipart(byte[] body, String boundary, Request req) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.US_ASCII);
        // The first delimiter has no leading CRLF: start as if it had.
        int pos = -2;
        while (true) {
            int start = pos + delimiter.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) {
                return;
            }
            start += 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.US_ASCII), start);
            if (headerEnd < 0) {
                return;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) {
                return;
            }
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next);
            Matcher name = PART_NAME.matcher(headers);
            Matcher filename = PART_FILENAME.matcher(headers);
            Matcher type = PART_TYPE.matcher(headers);
            if (name.find()) {
                if (filename.find()) {
                    req.files.put(name.group(1), new FilePart(filename.group(1),
                            type.find() ? type.group(1).trim() : "application/octet-stream", content));
                } else {
                    req.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
