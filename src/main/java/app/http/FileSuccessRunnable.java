/*
 * Hands a finished download's File to FileCallback.onSuccess when HttpClient.deliverFile runs it
 * on the main thread.
 */
package app.http;

import app.http.callback.FileCallback;

import java.io.File;

class FileSuccessRunnable implements Runnable {
    final HttpClient client;
    final FileCallback callback;
    final File file;

    FileSuccessRunnable(HttpClient client, FileCallback callback, File file) {
        this.client = client;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void run() {
        // deliverFile creates this runnable only for a non-null callback.
        this.callback.onSuccess(file);
    }
}
