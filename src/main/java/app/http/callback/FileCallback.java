/*
 * Creates the folder if needed and opens the output before any copying starts. The body is then
 * copied in reads of up to 8 KB. Both streams are closed whether the copy finishes or throws, and
 * the file is returned only after the whole body is written.
 */
package app.http.callback;

import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A download for HttpClient.getFile: parseResponse writes the body to dir/fileName on the
 * request's thread and reports the share written so far to onProgress; onSuccess and onFailure
 * run on the main thread.
 */
public abstract class FileCallback {
    private final String dir;
    private final String fileName;

    public FileCallback(String dir, String fileName) {
        this.dir = dir;
        this.fileName = fileName;
    }

    public File parseResponse(Response response) throws IOException {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        // contentLength is -1 when the length is unknown, which turns progress reports off.
        long total = response.body().contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        InputStream in = response.body().byteStream();
        FileOutputStream out;
        try {
            // If the file cannot be opened, the body stream is closed before the error is
            // rethrown.
            out = new FileOutputStream(file);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    // With a total of 20000, a first full read reports 8192 / 20000 = 0.4096.
                    onProgress((float) done / total);
                }
            }
        } finally {
            out.close();
            in.close();
        }
        return file;
    }

    public abstract void onProgress(float progress);

    public abstract void onFailure(Request request, Exception e);

    public abstract void onSuccess(File file);
}
