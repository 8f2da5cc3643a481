/*
 * Loads the leaderboard in the background. It calls findPlayerProfilesWon with the stored auth
 * cookie sent as "email" and collects the parsed player accounts. On the UI thread the list goes
 * to showLeaderboard only when the activity is a LeaderBoardActivity; otherwise the result is
 * dropped.
 */
package com.pelritec.android.server;

import android.app.Activity;
import android.os.AsyncTask;

import com.pelritec.android.server.act.LeaderBoardActivity;
import com.pelritec.android.server.model.PlayerAccount;
import com.pelritec.android.server.slots.WebServiceClient;

import org.ksoap2.serialization.PropertyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class LeaderBoardTask extends AsyncTask {
    private final Activity activity;

    public LeaderBoardTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... rest) {
        List<PlayerAccount> items = new ArrayList<PlayerAccount>();

        HashMap<PropertyInfo, String> imap = new HashMap<PropertyInfo, String>();

        PropertyInfo property = new PropertyInfo();
        property.name = "email";
        property.type = PropertyInfo.STRING_CLASS;

        imap.put(property, PrefsHelper.getPrefs(activity).getString("authCookie", ""));

        Object request = WebServiceClient.callService("findPlayerProfilesWon", imap);
        // The returned list is a new ArrayList holding the parsed entries.
        items.addAll(WebServiceClient.parseAccountList(request));

        return items;
    }

    @Override
    protected final void onPostExecute(Object answer) {
        List items = (List) answer;

        if (activity instanceof LeaderBoardActivity) {
            ((LeaderBoardActivity) activity).showLeaderboard(items);
        }
    }
}
