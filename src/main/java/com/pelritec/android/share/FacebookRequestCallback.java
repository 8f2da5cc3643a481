/*
 * Posts the message prepared by FacebookShare once the profile request returns. It puts the user's
 * id into the shared static params bundle as target_id. The share callback fires only when the
 * response text does not contain "error".
 */
package com.pelritec.android.share;

import java.io.IOException;
import java.net.MalformedURLException;

import com.facebook.android.AsyncFacebookRunner;

import org.json.JSONObject;

final class FacebookRequestCallback extends AsyncFacebookRunner.RequestListener {
    final FacebookCallback parent;

    FacebookRequestCallback(FacebookCallback parent) {
        this.parent = parent;
    }

    public final void onComplete(JSONObject json) {
        String id = json.optString("id");

        FacebookShare.params.putString("target_id", id);
        FacebookShare.params.putString("method", "stream.publish");

        try {
	    // Blocking request; both I/O exceptions are swallowed, so failures never reach the
	    // callback.
	    if (!FacebookShare.facebook.request(FacebookShare.params)
                .contains("error"))
	        parent.callback.onComplete();
	} catch (MalformedURLException e) {
	    e.getMessage();
	} catch (IOException e) {
	    e.getMessage();
	}
    }
}
