/*
 * Bridges an OkHttp asynchronous call to an HttpCallback: the whole body is read as a String on
 * OkHttp's callback thread, then HttpClient.deliverSuccess or deliverFailure posts the result to
 * the main thread.
 */
package app.http;

import app.http.callback.HttpCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

class StringCallback implements Callback {
    final HttpClient client;
    final HttpCallback callback;

    StringCallback(HttpClient client, HttpCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The status code is not inspected, so a 404 or 500 body reaches onResponse just as a 200
        // body does, unlike in DownloadCallback.
        try {
            client.deliverSuccess(response.body().string(), callback);
        } catch (IOException exception) {
            client.deliverFailure(response.request(), exception, callback);
        }
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        client.deliverFailure(call.request(), exception, callback);
    }
}
