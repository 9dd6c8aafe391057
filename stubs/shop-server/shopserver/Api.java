// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Small helpers shared by the route classes of the shop server stand-in. */
final class Api {
    static final SecureRandom RANDOM = new SecureRandom();

    private Api() {
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static int toInt(Object v) {
        return (int) toDouble(v);
    }

    static long toLong(Object v) {
        return (long) toDouble(v);
    }

    static double toDouble(Object v) {
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        try {
            return v == null || String.valueOf(v).trim().isEmpty() ? 0 : Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(Object v) {
        return v == null ? "" : String.valueOf(v);
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A row from field/value pairs. */
    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> copy(Map<String, Object> row) {
        return row == null ? null : new LinkedHashMap<>(row);
    }

    static List<Map<String, Object>> copies(Collection<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            out.add(copy(r));
        }
        return out;
    }

    /** status 200 with extra top-level fields (NumberBean, UserJsonBean, LoginUser, ...). */
    static Map<String, Object> okWith(Object... kv) {
        Map<String, Object> m = ShopServer.fail(200, "ok");
        m.putAll(row(kv));
        return m;
    }

    static Map<String, Object> done(String message) {
        return ShopServer.fail(200, message);
    }

    /** The first n rows (the app's page_limit is "how many from the start"); all when n <= 0. */
    static <T> List<T> limit(List<T> rows, int n) {
        return n <= 0 || rows.size() <= n ? rows : new ArrayList<>(rows.subList(0, n));
    }

    /** Sorts by a "field_asc" / "field_desc" parameter; unknown fields keep the order. */
    static void sort(List<Map<String, Object>> rows, String param) {
        if (param == null || param.lastIndexOf('_') < 0) {
            return;
        }
        String field = param.substring(0, param.lastIndexOf('_'));
        boolean desc = param.endsWith("_desc");
        if ("time".equals(field)) {
            field = "add_time";
        }
        final String f = field;
        Comparator<Map<String, Object>> c = Comparator.comparingDouble(r -> toDouble(r.get(f)));
        rows.sort(desc ? c.reversed() : c);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /** Seconds since the epoch from the app's date texts ("2017-05-01 10:00", "2017-05-01"...). */
    static long parseTime(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        if (text.trim().matches("\\d{9,}")) {
            return Long.parseLong(text.trim());
        }
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy年MM月dd日 HH:mm",
                "yyyy年MM月dd日"}) {
            try {
                return new SimpleDateFormat(p).parse(text.trim()).getTime() / 1000;
            } catch (Exception ignored) {
                // next pattern
            }
        }
        return 0;
    }

    /** Moves an uploaded file to a relative path under the upload folder and returns the path. */
    static String keep(ShopServer s, File uploaded, String relPath) throws IOException {
        File target = s.file(relPath);
        target.getParentFile().mkdirs();
        Files.move(uploaded.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return relPath;
    }

    /** Keeps an uploaded file under data/files/<folder>/ and returns its relative path. */
    static String keep(ShopServer s, File uploaded, String folder, String name) throws IOException {
        String ext = uploaded.getName().contains(".")
                ? uploaded.getName().substring(uploaded.getName().lastIndexOf('.')) : ".jpg";
        return keep(s, uploaded, "data/files/" + folder + "/" + name + ext);
    }

    static void write(ShopServer s, String relPath, byte[] bytes) {
        try {
            File f = s.file(relPath);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Placeholder files for every image path (and the apk) the seed names. */
    static void writePlaceholders(ShopServer s) {
        for (List<Map<String, Object>> rows : s.store.tables.values()) {
            for (Map<String, Object> row : rows) {
                for (Object v : row.values()) {
                    String p = str(v);
                    if (p.matches("(data|images)/[\\w/.-]+\\.(jpg|png|gif)") && !s.file(p).isFile()) {
                        int h = p.hashCode();
                        write(s, p, png(64, 64, (x, y) -> 0xff000000 | (h & 0x7f7f7f) + 0x404040));
                    } else if (p.matches("data/[\\w/.-]+\\.apk") && !s.file(p).isFile()) {
                        write(s, p, "placeholder apk of the shop server stand-in".getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
        }
    }

    interface Pixels {
        int rgb(int x, int y);
    }

    /** A plain RGB PNG. */
    static byte[] png(int w, int h, Pixels pixels) {
        try {
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    img.setRGB(x, y, pixels.rgb(x, y));
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A QR code of text as a PNG. */
    static byte[] qr(String text) {
        try {
            final BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            return png(m.getWidth(), m.getHeight(), (x, y) -> m.get(x, y) ? 0 : 0xffffff);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }
}
