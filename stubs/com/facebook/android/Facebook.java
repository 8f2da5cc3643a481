// Stand-in for the social network's client, which cannot be had here: sign-in completes at once
// for the device's user, and a post is kept in memory instead of sent.
package com.facebook.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import java.util.ArrayList;
import java.util.List;

public class Facebook {
    /** The posts made, in order. */
    public static final List<Bundle> posts = new ArrayList<Bundle>();
    final String appId;

    public Facebook(String appId) {
        this.appId = appId;
    }

    /** Signs in with the given permissions and reports the session to the listener. */
    public void authorize(Activity activity, String[] permissions, DialogListener listener) {
        Bundle values = new Bundle();
        // No login dialog is shown, unlike the SDK; the access token is just the app id and the
        // package name.
        values.putString("access_token", appId + ":" + activity.getPackageName());
        listener.onComplete(values);
    }

    /** Makes a request; like any network call, not on the main thread. */
    public String request(Bundle params) throws java.net.MalformedURLException, java.io.IOException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new NetworkOnMainThreadException();
        }
        synchronized (posts) {
            posts.add(new Bundle(params));
            // The reply is not a server answer: its id is the count of posts kept so far.
            return "{\"id\":\"" + posts.size() + "\"}";
        }
    }

    /** The sign-in listener. */
    public interface DialogListener {
        void onComplete(Bundle values);

        void onCancel();

        void onFacebookError(FacebookError error);

        void onError(DialogError error);
    }
}
