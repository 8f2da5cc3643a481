// Stand-in for the social network client's background request runner (obfuscated as
// com.b.a.a_2): answers a graph path off the main thread; "/me" is the signed-in user.
package com.b.a;

import android.os.AsyncTask;
import android.os.Bundle;

import org.json.JSONObject;

public class a_2 {
    private final f client;

    public a_2(f client) {
        this.client = client;
    }

    public void a(final String path, Bundle params, String method, final d listener) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... none) {
                try {
                    JSONObject answer = new JSONObject();
                    answer.put("id", path.equals("/me") ? client.appId + "-user" : path);
                    listener.a(answer);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                return null;
            }
        }.execute();
    }
}
