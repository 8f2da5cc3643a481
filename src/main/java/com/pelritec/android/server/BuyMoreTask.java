package com.pelritec.android.server;

import android.app.Activity;
import android.os.AsyncTask;

import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.model.PlayerAccount;
import com.pelritec.android.server.slots.WebServiceClient;

import org.a.a.g;
import org.a.a.h;

import java.util.HashMap;
import java.util.List;

/**
 * Sends a purchase's signed data and signature to the "buyMore" service, then hands the first
 * returned account to the calling screen.
 */
public final class BuyMoreTask extends AsyncTask {
    private final Activity activity;
    private String signedData;
    private String signature;

    public BuyMoreTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... rest) {
        // Element 0 must be the signed data and element 1 the signature.
        String[] params = (String[]) rest;
        Object call;

        HashMap<g, String> imap = new HashMap<g, String>();

        g k = new g();
        k.h = "email";
        k.l = g.b;
        // The "email" key carries the stored auth cookie.
        imap.put(k, PrefsHelper.getPrefs(activity).getString("authCookie", ""));
        k = new g();
        k.h = "signedData";
        k.l = g.b;
        imap.put(k, params[0]);
        signedData = params[0];
        k = new g();
        k.h = "signature";
        k.l = g.b;
        imap.put(k, params[1]);
        signature = params[1];

        call = WebServiceClient.parseAccount((h) WebServiceClient.callService("buyMore", imap)
        );


        return call;
    }

    @Override
    protected final void onPostExecute(Object answer) {
        List items = (List) answer;

        if (activity instanceof AbstractRussianRouletActivity) {
            // An empty list gives null. Only AbstractRussianRouletActivity callers are told.
            PlayerAccount account = items.size() > 0 ? (PlayerAccount) items.get(0) : null;
            ((AbstractRussianRouletActivity) activity).onProfileLoaded(account);
        }
    }
}
