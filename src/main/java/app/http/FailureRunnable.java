package app.http;

import app.http.callback.HttpCallback;
import c.bk;

import java.io.IOException;

class FailureRunnable implements Runnable {
    final HttpClient client;
    final HttpCallback callback;
    final bk request;
    final IOException exception;

    FailureRunnable(HttpClient client,
                    HttpCallback callback, bk request, IOException exception) {

        this.client = client;
        this.callback = callback;
        this.request = request;
        this.exception = exception;
    }

    @Override
    public void run() {
        // A null callback is allowed here: deliverFailure posts without checking, so the failure
        // is simply dropped.
        if (callback != null) {
            callback.onFailure(request, exception);
        }
    }
}
