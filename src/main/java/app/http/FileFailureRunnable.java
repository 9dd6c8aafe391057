/*
 * Reports a download failure to FileCallback.onFailure when run on the main-thread Handler.
 */
package app.http;

import app.http.callback.FileCallback;
import okhttp3.Request;

class FileFailureRunnable implements Runnable {
    final HttpClient client;
    final FileCallback callback;
    final Request request;
    final Exception exception;

    FileFailureRunnable(HttpClient client, FileCallback callback,
                        Request request, Exception exception) {

        this.client = client;
        this.callback = callback;
        this.request = request;
        this.exception = exception;
    }

    @Override
    public void run() {
        // No null check here: HttpClient.deliverFileFailure creates this runnable only for a
        // non-null callback.
        this.callback.onFailure(request, exception);
    }
}
