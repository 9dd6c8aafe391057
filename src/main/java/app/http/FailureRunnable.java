/*
 * Carries a failed request and its IOException to HttpCallback.onFailure when run;
 * HttpClient.deliverFailure posts it to the main-thread Handler.
 */
package app.http;

import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class FailureRunnable implements Runnable {
    final HttpClient client;
    final HttpCallback callback;
    final Request request;
    final IOException exception;

    FailureRunnable(HttpClient client,
                    HttpCallback callback, Request request, IOException exception) {

        this.client = client;
        this.callback = callback;
        this.request = request;
        this.exception = exception;
    }

    @Override
    public void run() {
        // deliverFailure posts without checking the callback, so a null callback makes this run a
        // no-op.
        if (callback != null) {
            callback.onFailure(request, exception);
        }
    }
}
