// Stand-in for the sign-in-in-a-web-page helper (obfuscated as a.a.a.a.c.a.a_2), which cannot be
// had here: it shows a sign-in page in the given WebView and, the user being signed in on the
// device, hands the token to the listener on the main thread.
package a.a.a.a.c.a;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public class a_2 {
    private final WebView view;
    private String key;
    private String secret;
    private String token;
    private com.c.h.b.a_2 listener;

    public a_2(WebView view, byte flags) {
        this.view = view;
    }

    public void a(String key) {
        this.key = key;
    }

    public void b(String secret) {
        this.secret = secret;
    }

    public void c(String token) {
        this.token = token;
    }

    public void a(com.c.h.b.a_2 listener) {
        this.listener = listener;
    }

    /** Starts the sign-in. */
    public void a() {
        view.loadData("<html><body>Signing in&hellip;</body></html>", "text/html", "utf-8");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new com.c.h.c(key + ":" + token));
            }
        });
    }
}
