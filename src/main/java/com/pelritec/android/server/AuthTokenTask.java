package com.pelritec.android.server;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.pelritec.android.server.slots.BetFormatter;

import java.util.Calendar;
import java.util.Date;

/**
 * Background sign-in. It fetches a token, stores it with a timestamp, then, with a token, starts
 * RegisterUserTask with the callback.
 */
public final class AuthTokenTask extends AsyncTask<Void, Void, Void> {
    protected String scope;
    protected String accountName;
    protected AccountsActivity activity;
    protected int requestCode;
    StringCallback callback;

    AuthTokenTask(AccountsActivity activity, String name, String scope,
                  int requestCode, StringCallback callback
    ) {
        this.activity = activity;
        this.scope = scope;
        this.accountName = name;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    /**
     * Executes the asynchronous job. This runs when you call execute()
     * on the AsyncTask instance.
     */
    @Override
    protected final Void doInBackground(Void... params) {
        try {
            // Runs off the UI thread. If the token is null, putString removes the key, so the next
            // onCreate shows the chooser.
            final String token = AccountsActivity.fetchAuthToken(activity,
                    accountName, "oauth2:https://www.googleapis.com/auth/userinfo.email"
            );

            Date now = Calendar.getInstance().getTime();

            // Save auth cookie
            SharedPreferences.Editor editor = PrefsHelper.getPrefs(activity).edit();
            editor.putString("authCookie", token);
            // Stored as milliseconds since the epoch.
            editor.putLong("authCookieDate", now.getTime());
            editor.commit();

            if (token != null) {
                activity.setResult(BetFormatter.OK_CODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Back on the UI thread, the player is registered with the new token. Without one, the loading
     * dialog goes and the chooser stays for another try.
     */
    @Override
    protected final void onPostExecute(Void result) {
        if (PrefsHelper.getPrefs(activity).getString("authCookie", null) == null) {
            activity.removeDialog(0);
            return;
        }
        new RegisterUserTask(activity, this.callback).execute(new Long[0]);
    }
}
