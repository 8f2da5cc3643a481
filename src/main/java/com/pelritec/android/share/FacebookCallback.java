/*
 * Handles the result of the Facebook login dialog. On success it requests the signed-in user's
 * profile through AsyncFacebookRunner, and FacebookRequestCallback then posts the prepared
 * message. Cancel and both error cases take no action, so the share callback is not called.
 */
package com.pelritec.android.share;

import android.os.Bundle;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

final class FacebookCallback implements Facebook.DialogListener {
    ShareCallback callback;

    FacebookCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public final void onComplete(Bundle values) {
        AsyncFacebookRunner runner = new AsyncFacebookRunner(FacebookShare.facebook);
        FacebookRequestCallback listener = new FacebookRequestCallback(this);
        // The id in the /me response becomes the post target in FacebookRequestCallback.
        runner.request("/me", new Bundle(), "GET", listener);
    }

    public final void onCancel() {
    }

    public final void onFacebookError(FacebookError e) {
    }

    public final void onError(DialogError e) {
        e.getMessage();
    }
}
