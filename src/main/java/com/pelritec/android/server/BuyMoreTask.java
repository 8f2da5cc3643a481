/*
 * Sends a purchase to the web service in the background and hands the refreshed player account to
 * the screen. doInBackground sends the signed data and signature, together with the stored auth
 * cookie under the name "email", to the buyMore call and returns the parsed account list. On the
 * UI thread, the first account, or null for an empty list, goes to onProfileLoaded when the
 * activity is an AbstractRussianRouletActivity.
 */
package com.pelritec.android.server;

import android.app.Activity;
import android.os.AsyncTask;

import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.model.PlayerAccount;
import com.pelritec.android.server.slots.WebServiceClient;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.HashMap;
import java.util.List;

public final class BuyMoreTask extends AsyncTask {
    private final Activity activity;
    private String signedData;
    private String signature;

    public BuyMoreTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... rest) {
        // Needs at least two elements: params[0] is the signed data and params[1] the signature.
        String[] params = (String[]) rest;
        Object call;

        HashMap<PropertyInfo, String> imap = new HashMap<PropertyInfo, String>();

        PropertyInfo property = new PropertyInfo();
        property.name = "email";
        property.type = PropertyInfo.STRING_CLASS;
        imap.put(property, PrefsHelper.getPrefs(activity).getString("authCookie", ""));
        property = new PropertyInfo();
        property.name = "signedData";
        property.type = PropertyInfo.STRING_CLASS;
        imap.put(property, params[0]);
        signedData = params[0];
        property = new PropertyInfo();
        property.name = "signature";
        property.type = PropertyInfo.STRING_CLASS;
        imap.put(property, params[1]);
        signature = params[1];

        call = WebServiceClient.parseAccount((SoapObject) WebServiceClient.callService("buyMore", imap)
        );


        return call;
    }

    @Override
    protected final void onPostExecute(Object answer) {
        List items = (List) answer;

        // With any other activity the answer is dropped.
        if (activity instanceof AbstractRussianRouletActivity) {
            PlayerAccount account = items.size() > 0 ? (PlayerAccount) items.get(0) : null;
            ((AbstractRussianRouletActivity) activity).onProfileLoaded(account);
        }
    }
}
