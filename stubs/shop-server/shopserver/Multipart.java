// Part of the shop server stand-in (stubs/shop-server), not the shop's backend: see ShopServer.
package shopserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Splits a multipart/form-data body into the request's fields and uploaded files; several files
 * under one part name (Filedata[], voucher_file[]) are all kept, in order.
 */
final class Multipart {
    private Multipart() {
    }

    static void parse(byte[] body, String contentType, ShopServer.Req req, File dir)
            throws IOException {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (name == null) {
                continue;
            }
            if (fileName == null) {
                req.params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8));
            } else {
                if (fileName.isEmpty()) {
                    continue;
                }
                dir.mkdirs();
                File file = new File(dir, System.nanoTime() + "_" + fileName.replaceAll("[^\\w.]", "_"));
                Files.write(file.toPath(), value.getBytes(StandardCharsets.ISO_8859_1));
                req.files.computeIfAbsent(name, k -> new java.util.ArrayList<>()).add(file);
            }
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }
}
