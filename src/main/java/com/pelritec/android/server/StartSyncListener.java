/*
 * Starts sign-in from the chooser button. It shows the progress dialog, stores a "connecting"
 * status, reads the checked account and passes it to selectAccount along with a
 * ConnectResultCallback that later closes the flow.
 */
package com.pelritec.android.server;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

final class StartSyncListener implements View.OnClickListener {
    final AccountsActivity activity;
    private final ListView listView;

    StartSyncListener(AccountsActivity activity, ListView accountList) {
        this.activity = activity;
        this.listView = accountList;
    }

    @Override
    public final void onClick(View v) {
        activity.showDialog(0);
        SharedPreferences prefs = PrefsHelper.getPrefs(activity.context);

        // Save status
        prefs.edit().putString("connectionStatus",
                "connecting"
        ).commit();

        // Read the selected account name
        activity.selectedIndex = listView.getCheckedItemPosition();
        // The position is also saved into selectedIndex, so the same row is checked if the chooser
        // is shown again.
        String accountName = (String) listView.getItemAtPosition(activity.selectedIndex);

        AccountsActivity.selectAccount(accountName, activity, new ConnectResultCallback(this));
    }
}
