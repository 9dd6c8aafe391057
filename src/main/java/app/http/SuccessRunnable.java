/*
 * Passes a response body String to HttpCallback.onResponse when HttpClient.deliverSuccess runs it
 * on the main thread.
 */
package app.http;

import app.http.callback.HttpCallback;

class SuccessRunnable implements Runnable {
    final HttpClient client;
    final HttpCallback callback;
    final String response;

    SuccessRunnable(HttpClient client, HttpCallback callback, String response) {
        this.client = client;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // deliverSuccess posts even for a null callback, so this check turns that case into a
        // no-op.
        if (callback != null) {
            callback.onResponse(response);
        }
    }
}
