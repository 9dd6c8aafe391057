package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the shop's backend (the jsonapi/ URLs of ApiUrls), for the tests and the start
 * command: a small working server on 127.0.0.1 and a free port, doing the real work over an
 * in-memory store seeded from seed.json beside it. One runs per JVM: start() starts it and sets
 * the system property b2b2c.baseUrl, from which ApiUrls.baseUrl takes its value, so the app
 * talks to this server only. A route is found by `action` (jsonapi/?action=x), by `app`/`act`
 * (jsonapi/index.php?app=x&act=y) or by the file name (jsonapi/updateinfo.html).
 */
public final class ShopServer {
    /** One request: query and form fields in params, uploaded files in files. */
    public static final class Req {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, File> files = new HashMap<>();

        public String s(String name) {
            return params.get(name);
        }

        public int i(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v.trim());
        }
    }

    /** Answers one route: a String is sent as it is, anything else as JSON. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    private static ShopServer running;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    final Gson gson = new GsonBuilder().serializeNulls().create();
    final File uploads;
    public Store store;

    private ShopServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        uploads = Files.createTempDirectory("shop-uploads").toFile();
        reset();
        Routes.register(this);
    }

    public static synchronized ShopServer start() {
        if (running == null) {
            try {
                running = new ShopServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            running.http.start();
            System.setProperty("b2b2c.baseUrl", running.url());
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Back to the seeded data. */
    public synchronized void reset() {
        store = Store.seed();
    }

    void route(String key, Route route) {
        routes.put(key, route);
    }

    /** The envelope ListJsonBean reads: status 200 with the list, or another status with a message. */
    static Map<String, Object> ok(Object list) {
        Map<String, Object> m = new HashMap<>();
        m.put("status", 200);
        m.put("message", "ok");
        m.put("list", list);
        return m;
    }

    static Map<String, Object> fail(int status, String message) {
        Map<String, Object> m = new HashMap<>();
        m.put("status", status);
        m.put("message", message);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req();
        String path = ex.getRequestURI().getPath();
        parseQuery(ex.getRequestURI().getRawQuery(), req);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, req, uploads);
        } else if (body.length > 0) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req);
        }
        String key = path.endsWith(".html") ? path.substring(path.lastIndexOf('/') + 1)
                : req.s("action") != null ? req.s("action")
                : req.s("app") + (req.s("act") != null ? "/" + req.s("act") : "");
        int code = 200;
        byte[] out;
        Route route = routes.get(key);
        if (path.startsWith("/uploads/") || path.startsWith("/data/")) {
            File f = new File(uploads, path.substring(path.indexOf('/', 1) + 1));
            code = f.isFile() ? 200 : 404;
            out = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
        } else if (route == null) {
            code = 404;
            out = ("no route " + key).getBytes(StandardCharsets.UTF_8);
        } else {
            try {
                Object answer;
                synchronized (this) {
                    answer = route.handle(req);
                }
                out = (answer instanceof String ? (String) answer : gson.toJson(answer))
                        .getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                code = 500;
                out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseQuery(String query, Req req) {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    req.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8").trim(),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException ignored) {
                    // UTF-8 is always there
                }
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) != -1) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }
}
