/*
 * Signs out from the account info screen. It removes the saved account name, auth cookie and
 * device registration id in one commit, then finishes with LOG_OUT_CODE so the caller knows the
 * player left.
 */
package com.pelritec.android.server;

import android.content.SharedPreferences;
import android.view.View;

import com.pelritec.android.server.slots.BetFormatter;

final class LogoutClickListener implements View.OnClickListener {
    final AccountsActivity activity;

    LogoutClickListener(AccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Clear prefs
        SharedPreferences.Editor editor = PrefsHelper.getPrefs(activity.context)
                .edit();
        editor.remove("accountName");
        editor.remove("authCookie");
        editor.remove("deviceRegistrationID");
        editor.commit();

        // Return Result
        activity.setResult(BetFormatter.LOG_OUT_CODE);
        activity.finish();
    }
}
