package app.http.callback;

import okhttp3.Request;

import java.io.IOException;

/**
 * What HttpClient's asynchronous calls report to, on the main thread: the body text of a reply,
 * or the request that failed with its exception.
 */
public interface HttpCallback {
    void onFailure(Request request, IOException e);

    void onResponse(String response);
}
