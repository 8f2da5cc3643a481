/*
 * An Application that records its real package name when created. Through enqueueBetShort it posts
 * a batch's win and loss totals to the server's betShort service on a background thread, sending
 * the saved auth cookie as the email parameter.
 */
package com.pelritec.android.server.app;

import android.app.Application;
import android.os.AsyncTask;

import analytics.Tracker;

import com.pelritec.android.server.PrefsHelper;
import com.pelritec.android.server.model.BalancePair;
import com.pelritec.android.server.slots.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;

/**
 * The application: holds the analytics tracker and sends the games' batched win and loss totals
 * to the game server.
 */
public class RussianRoulettApp extends Application {
    public static Tracker analyticsTracker = new Tracker();

    /**
     * The app's own package, read by PrefsHelper.
     */
    public static String packageName = "com.dratara.android";

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, packageName still holds the default literal.
        packageName = getPackageName();
    }

    /**
     * Sends one batch of totals in the background; the server adds the win and takes the loss.
     */
    public void enqueueBetShort(final BalancePair totals) {
        // Read on the calling thread; if no cookie is stored, an empty string is sent.
        final String token = PrefsHelper.getPrefs(this).getString("authCookie", "");
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                Map<PropertyInfo, String> map = new HashMap<PropertyInfo, String>();
                map.put(WebServiceClient.property("email"), token);
                map.put(WebServiceClient.property("win"), String.valueOf(totals.win));
                map.put(WebServiceClient.property("loss"), String.valueOf(totals.loss));
                // The answer is ignored. If the call fails, callService returns null and the batch
                // is not sent again.
                WebServiceClient.callService("betShort", map);
                return null;
            }
        }.execute();
    }
}
