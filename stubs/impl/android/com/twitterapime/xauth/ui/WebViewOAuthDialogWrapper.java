// Stand-in for the micro-blog client's sign-in-in-a-web-page helper, which cannot be had here: it
// shows a sign-in page in the given WebView and, the user being signed in on the device, hands the
// token to the listener on the main thread.
package impl.android.com.twitterapime.xauth.ui;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.twitterapime.xauth.Token;
import com.twitterapime.xauth.ui.OAuthDialogListener;

public class WebViewOAuthDialogWrapper {
    private final WebView view;
    private String consumerKey;
    private String consumerSecret;
    private String callbackUrl;
    private OAuthDialogListener listener;

    public WebViewOAuthDialogWrapper(WebView view) {
        this.view = view;
    }

    public void setConsumerKey(String consumerKey) {
        this.consumerKey = consumerKey;
    }

    public void setConsumerSecret(String consumerSecret) {
        this.consumerSecret = consumerSecret;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setOAuthListener(OAuthDialogListener listener) {
        this.listener = listener;
    }

    /** Starts the sign-in. */
    public void login() {
        view.loadData("<html><body>Signing in&hellip;</body></html>", "text/html", "utf-8");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // No page is fetched and the secret is unused; the token is made from the key and
                // callback URL.
                listener.onAuthorize(new Token(consumerKey + ":" + callbackUrl));
            }
        });
    }
}
