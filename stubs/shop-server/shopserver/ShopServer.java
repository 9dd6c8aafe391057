// Stand-in for the shop's backend (stubs/shop-server), for the tests and the start command.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend (the jsonapi/ URLs of ApiUrls), for the tests and the start
 * command: a small working server on 127.0.0.1 and a free port, doing the real work over an
 * in-memory store seeded from seed.json beside it. One runs per JVM: start() starts it and sets
 * the system property b2b2c.baseUrl, from which ApiUrls.baseUrl takes its value, so the app
 * talks to this server only. A route is found by `action` (jsonapi/?action=x, key "x"), by
 * `app`/`act` (jsonapi/index.php?app=x&act=y, key "x/y"; "x/" without act) or by the file name
 * (jsonapi/updateinfo.html). Uploaded files are kept under a temporary folder and served back
 * under the relative path the app builds image URLs from (baseUrl + path).
 */
public final class ShopServer {
    /** One request: query and form fields in params, uploaded files (by part name) in files. */
    public static final class Req {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, List<File>> files = new HashMap<>();

        public String s(String name) {
            return params.get(name);
        }

        /** The field as text, "" when absent. */
        public String t(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        public int i(String name) {
            return Api.toInt(params.get(name));
        }

        public double d(String name) {
            return Api.toDouble(params.get(name));
        }

        public File file(String name) {
            List<File> list = files.get(name);
            return list == null || list.isEmpty() ? null : list.get(0);
        }

        public List<File> fileList(String name) {
            List<File> list = files.get(name);
            return list == null ? new ArrayList<File>() : list;
        }
    }

    /** Answers one route: a String is sent as it is (html), anything else as JSON. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    private static ShopServer running;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final File uploads;
    public Store store;

    private ShopServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        uploads = Files.createTempDirectory("shop-uploads").toFile();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> deleteTree(uploads)));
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

    /** Back to the seeded data; the seeded image paths get placeholder files. */
    public synchronized void reset() {
        store = Store.seed();
        Api.writePlaceholders(this);
        OrderRoutes.seedQr(this);
    }

    /** The last SMS code the server made up for phone (it also prints it to its log), or null. */
    public synchronized String lastCode(String phone) {
        return store.codes.get(phone);
    }

    /**
     * Opens a session for a user as a login does and returns its session_id, for a test that
     * puts user_id/session_id into the app's preferences itself.
     */
    public synchronized String openSession(int userId) {
        String session = Api.md5("session" + userId + System.nanoTime());
        store.table("sessions").add(Api.row("session_id", session, "user_id", userId, "add_time", Api.now()));
        return session;
    }

    /** The file kept for a relative path such as data/files/mall/x.jpg. */
    public File file(String relativePath) {
        return new File(uploads, relativePath);
    }

    void route(String key, Route route) {
        routes.put(key, route);
    }

    /** The envelope ListJsonBean reads: status 200 with the list, or another status with a message. */
    static Map<String, Object> ok(Object list) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("status", 200);
        m.put("message", "ok");
        m.put("list", list);
        return m;
    }

    static Map<String, Object> fail(int status, String message) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req();
        String path = ex.getRequestURI().getPath();
        parseQuery(ex.getRequestURI().getRawQuery(), req);
        String key = path.endsWith(".html") ? path.substring(path.lastIndexOf('/') + 1)
                : req.s("action") != null ? req.s("action")
                : req.s("app") != null ? req.s("app") + "/" + (req.s("act") != null ? req.s("act") : "")
                : null;
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, req, new File(uploads, "data/files/upload"));
        } else if (body.length > 0) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req);
        }
        int code = 200;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        Route route = key == null ? null : routes.get(key);
        File kept = new File(uploads, path.replaceAll("^/+", ""));
        if (route == null && kept.isFile() && kept.getCanonicalPath().startsWith(uploads.getCanonicalPath())) {
            out = Files.readAllBytes(kept.toPath());
            contentType = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg"
                    : "application/octet-stream";
        } else if (route == null) {
            code = 404;
            out = ("no route " + key).getBytes(StandardCharsets.UTF_8);
            contentType = "text/plain; charset=utf-8";
        } else {
            try {
                Object answer;
                synchronized (this) {
                    answer = route.handle(req);
                }
                if (answer instanceof String) {
                    contentType = "text/html; charset=utf-8";
                }
                out = (answer instanceof String ? (String) answer : gson.toJson(answer))
                        .getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
                code = 500;
                out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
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
                } catch (IOException | IllegalArgumentException ignored) {
                    // a malformed pair is left out
                }
            }
        }
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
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
