package app.http;

import app.http.callback.HttpCallback;
import c.br;
import c.o;
import c.q;

import java.io.IOException;

/**
 * Reads the whole body as text and passes it to deliverSuccess; an IOException while reading goes
 * to deliverFailure instead, never both.
 */
class StringCallback implements q {
    final HttpClient client;
    final HttpCallback callback;

    StringCallback(HttpClient client, HttpCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void a(o call, br response) {
        try {
            String str = response.h().g();
            client.deliverSuccess(str, callback);
        } catch (IOException exception) {
            client.deliverFailure(response.a(), exception, callback);
        }
    }

    @Override
    public void a(o call, IOException exception) {
        client.deliverFailure(call.a(), exception, callback);
    }
}
