/*
 * Starts a Facebook share. It stores a new Facebook client and a params bundle holding the subject
 * and message in static fields, which the two callbacks read later. It then authorizes with the
 * publish_stream permission.
 */
package com.pelritec.android.share;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.android.Facebook;

public final class FacebookShare {

    static Facebook facebook = null;
    static Bundle params;
    public static String appId = "<here>";

    public static void share(Activity activity, ShareCallback listener, String name, String message) {

        FacebookCallback callback = new FacebookCallback(listener);

        facebook = new Facebook(appId);
        params = new Bundle();
        params.putString("subject", name);
        params.putString("message", message);
        String[] permissions = { "publish_stream" };
        facebook.authorize(activity, permissions, callback);

        return;
    }
}
