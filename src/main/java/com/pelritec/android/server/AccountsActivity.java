/*
 * Lets the player pick a device account and sign in, or view and leave the signed-in account.
 * onCreate shows the chooser when no auth cookie is stored, otherwise the account info screen.
 * Picking an account calls selectAccount through StartSyncListener. selectAccount stores the name,
 * clears the old cookie and registration id, and starts an AuthTokenTask, which calls
 * fetchAuthToken on a background thread. Dialog 0 is the progress spinner shown while signing in,
 * and dialog 1 is a no-network alert. The result code tells the caller how the screen was left.
 */
package com.pelritec.android.server;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelritec.android.server.slots.BetFormatter;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;

import java.util.ArrayList;

public class AccountsActivity extends Activity {
    private static int REQUEST_CODE = 99;

    int selectedIndex = 0;

    private boolean returningFromSettings = false;

    Context context = this;

    /**
     * Requests an auth token for the given account and scope.
     * Returns null if no token could be obtained.
     */
    protected static String fetchAuthToken(Activity activity, String accountName, String scope) {
        try {
            // Generate the Token
            Bundle extras = new Bundle();

            // Runs on AuthTokenTask's background thread and blocks until the token service
            // answers, which is why the error dialog is posted with runOnUiThread.
            return GoogleAuthUtil.getToken(activity, accountName, scope, extras);
        } catch (GooglePlayServicesAvailabilityException fatalException) {
            int errCode = fatalException.getConnectionStatusCode();
            // Show an error dialog for the returned status code.
            activity.runOnUiThread(new ErrorDialogRunnable(errCode, activity));

        } catch (UserRecoverableAuthException userRecoverableException) {
            // Let the user resolve the problem in the supplied activity.
            activity.startActivityForResult(
                    userRecoverableException.getIntent(), REQUEST_CODE);
        } catch (Exception e) {

        }

        // Each failure path ends here; a recovery screen started above reports back under
        // REQUEST_CODE 99.
        return null;
    }

    /**
     * Sets the content view, then wires up whichever of the two known layouts it is; any other id
     * only sets the view.
     */
    private void showLayout(int id) {
        setContentView(id);
        if (id == LayoutIds.accountInfo) {
            // Falls back to "Unknown" if no account name was saved.
            String accountName = PrefsHelper.getPrefs(context).getString(
                    "accountName", "Unknown");

            TextView welcome = (TextView) findViewById(ViewIds.welcomeText);
            welcome.setText(String.format(getResources().getString(StringIds.welcomeFormat), accountName));

            Button logout = (Button) findViewById(ViewIds.logoutButton);
            logout.setOnClickListener(new LogoutClickListener(this));
        } else if (id == LayoutIds.chooseAccount) {
            ArrayList<String> accountNames = new ArrayList<String>();

            // Get account list
            AccountManager manager = AccountManager.get(context);
            // All accounts on the device, of any type, are listed by name.
            Account[] accounts = manager.getAccounts();
            for (Account account : accounts) {
                accountNames.add(account.name);
            }

            // With no accounts, an alert offers to add one in system settings or to cancel, which
            // finishes the activity; the list is not set up.
            if (accountNames.size() == 0) {
                AlertDialog.Builder adb = new AlertDialog.Builder(context);

                adb.setMessage(StringIds.noAccountsMessage);
                adb.setPositiveButton(StringIds.addAccount, new AddAccountListener(this));
                adb.setNegativeButton(StringIds.cancel, new CancelListener(this));
                adb.setIcon(android.R.drawable.stat_sys_warning);
                adb.setTitle(StringIds.noAccountsTitle);
                adb.show();
                return;
            }

            ListView accountList = (ListView) findViewById(ViewIds.accountList);

            accountList.setAdapter(new ArrayAdapter<String>(context,
                    LayoutIds.accountItem, accountNames
            )
            );
            accountList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // selectedIndex starts at 0, so the first account is preselected; StartSyncListener
            // writes the last picked row back into it.
            accountList.setItemChecked(selectedIndex, true);

            // Start sync on button click
            Button startSyncButton = (Button) findViewById(ViewIds.syncButton);
            startSyncButton.setOnClickListener(new StartSyncListener(this, accountList));
        }

    }

    public static void selectAccount(String accountName, Activity activity,
                                     StringCallback callback) {
        // commit writes at once, so no cookie or registration id from a previous account remains
        // before the new token is requested.
        SharedPreferences.Editor editor = PrefsHelper.getPrefs(activity).edit();
        editor.putString("accountName", accountName);
        editor.remove("authCookie");
        editor.remove("deviceRegistrationID");
        editor.commit();

        AccountManager manager = AccountManager.get(activity);
        Account[] accounts = manager.getAccounts();
        // Get token
        for (Account account : accounts) {
            // Exact, case-sensitive match. If no account matches, no task starts and the callback
            // is never called.
            if (account.name.equals(accountName)) {
                String scope = "oauth2:https://www.googleapis.com/auth/userinfo.email";
                PrefsHelper.isDebug();
                // The activity passed in must be an AccountsActivity, or this cast fails.
                new AuthTokenTask((AccountsActivity) activity, account.name, scope, REQUEST_CODE, callback
                ).execute();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = PrefsHelper.getPrefs(context);
        String authCookie = prefs.getString("authCookie",
                null);
        // Result 1 stands unless a later step sets another code before the activity finishes.
        setResult(1);
        if (authCookie == null) {
            showLayout(LayoutIds.chooseAccount);
        } else {
            showLayout(LayoutIds.accountInfo);
        }

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                // ProgressDialog.show both builds and shows the spinner.
                return ProgressDialog.show(this, "", "Loading. Please wait...",
                        true
                );
            case 1:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("DrataRa");
                builder.setMessage("No network is currently available. Please check your network connection and try it later.");
                // OkListener does nothing, so OK simply closes the alert.
                builder.setPositiveButton("OK", new OkListener(this));
                return builder.create();
            default:
                return null;
        }
    }

    public void onExit(View v) {
        setResult(BetFormatter.EXIT_CODE);
        finish();
    }

    public void onExitClick(View v) {
        setResult(BetFormatter.OK_CODE);
        // Going back finishes the activity with the OK_CODE result just set.
        onBackPressed();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (returningFromSettings) {
            returningFromSettings = false;
        }

    }
}
