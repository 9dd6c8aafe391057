/*
 * Adapts an OkHttp asynchronous download to a FileCallback: on a response it either turns an error
 * status into a failure or lets the FileCallback turn the response into a File. Every outcome goes
 * through HttpClient's deliverFile or deliverFileFailure, which post it to the main thread.
 */
package app.http;

import app.http.callback.FileCallback;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;

class DownloadCallback implements Callback {
    final HttpClient client;
    /**
     * Kept so that a failure before any response, and an error status, report the request that was
     * enqueued.
     */
    final Request request;
    final FileCallback callback;

    DownloadCallback(HttpClient client, Request request, FileCallback callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Values 400 through 599 from response.code() become a failure carrying the text of
        // response.body().string() as its message; parseResponse is then not called.
        if (response.code() >= 400 && response.code() <= 599) {
            try {
                client.deliverFileFailure(request, new RuntimeException(response.body().string()),
                        callback);
            } catch (IOException e) {
                // If reading the error body itself fails, that IOException is delivered in place
                // of the status text.
                e.printStackTrace();
                client.deliverFileFailure(request, e, callback);
            }
            return;
        }

        // Any status below 400 or above 599 is handed to parseResponse; an IOException it throws
        // is reported with response.request(), which after a redirect may differ from the stored
        // request.
        try {
            File file = callback.parseResponse(response);
            client.deliverFile(file, callback);
        } catch (IOException e) {
            client.deliverFileFailure(response.request(), e, callback);
        }
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        client.deliverFileFailure(request, exception, callback);
    }
}
