package app.http;

import app.http.callback.FileCallback;
import c.bk;
import c.br;
import c.o;
import c.q;

import java.io.File;
import java.io.IOException;

/**
 * Routes one download's outcome to HttpClient's file delivery methods, which post to the main
 * thread.
 */
class DownloadCallback implements q {
    final HttpClient client;
    final bk request;
    final FileCallback callback;

    DownloadCallback(HttpClient client, bk request, FileCallback callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void a(o call, br response) {
        // Values 400 through 599 from response.c() become a failure carrying the text of
        // response.h().g() as its message; parseResponse is then not called.
        if (response.c() >= 400 && response.c() <= 599) {
            try {
                client.deliverFileFailure(request, new RuntimeException(response.h().g()),
                        callback);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }

        try {
            File file = callback.parseResponse(response);
            client.deliverFile(file, callback);
        } catch (IOException e) {
            client.deliverFileFailure(response.a(), e, callback);
        }
    }

    @Override
    public void a(o call, IOException exception) {
        client.deliverFileFailure(request, exception, callback);
    }
}
