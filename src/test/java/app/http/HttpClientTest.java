/*
 * Checks that HttpClient's asynchronous calls hand their outcome to the callback on the main
 * thread. A GET to the server that AppTest starts delivers its body, and a POST to a port with
 * nothing listening delivers the failure together with the request that failed. Recorder keeps
 * what the callback last received and whether it ran on the main looper, and waitFor runs that
 * looper until the recorded field is set.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.http.callback.HttpCallback;
import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.constant.ApiUrls;
import okhttp3.Request;

import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;

public class HttpClientTest extends AppTest {
    static class Recorder implements HttpCallback {
        String body;
        IOException failure;
        Request request;
        boolean onMainThread;

        @Override
        public void onFailure(Request request, IOException e) {
            this.request = request;
            failure = e;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onResponse(String response) {
            body = response;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Test
    public void deliversReplyOnMainThread() throws Exception {
        Recorder r = new Recorder();
        HttpClient.getAsync(ApiUrls.updateInfoUrl, r);
        waitFor(() -> r.body != null);
        assertTrue(ApiUrls.updateInfoUrl.startsWith(server.url()));
        assertTrue(r.body.contains("\"version_code\":3"));
        assertTrue(r.onMainThread);
    }

    @Test
    public void deliversFailureWithItsRequestOnMainThread() throws Exception {
        int port;
        // Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
        // there, so the POST is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        Recorder r = new Recorder();
        HttpClient.postAsync("http://127.0.0.1:" + port + "/x", r, new Param("a", "1"));
        waitFor(() -> r.failure != null);
        assertNotNull(r.request);
        assertEquals("POST", r.request.method());
        assertTrue(r.onMainThread);
    }
}
