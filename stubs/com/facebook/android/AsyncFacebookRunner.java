// Stand-in for the social network client's background request runner: answers a graph path off
// the main thread; "/me" is the signed-in user.
package com.facebook.android;

import android.os.AsyncTask;
import android.os.Bundle;

import org.json.JSONObject;

public class AsyncFacebookRunner {
    private final Facebook client;

    public AsyncFacebookRunner(Facebook client) {
        this.client = client;
    }

    public void request(final String path, Bundle params, String method, final RequestListener listener) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... none) {
                try {
                    // No request is sent, unlike the SDK's runner: "/me" answers with the app id
                    // plus "-user", and any other path answers with the path as its id.
                    JSONObject answer = new JSONObject();
                    answer.put("id", path.equals("/me") ? client.appId + "-user" : path);
                    listener.onComplete(answer);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                return null;
            }
        }.execute();
    }

    /** The request listener: hands on the answer. */
    public abstract static class RequestListener {
        public abstract void onComplete(JSONObject json);
    }
}
