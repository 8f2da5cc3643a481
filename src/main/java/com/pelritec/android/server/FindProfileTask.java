/*
 * Fetches the signed-in player's profile on a background thread and hands it to the calling
 * activity on the UI thread. doInBackground builds the SOAP parameter map from the stored auth
 * cookie and this install's version code. It then calls findPlayerProfileWithVerAndRef and parses
 * the reply into a list of accounts. onPostExecute passes the first account, or null for an empty
 * list, to onProfileLoaded, but only when the activity is an AbstractRussianRouletActivity; other
 * activities get nothing.
 */
package com.pelritec.android.server;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.pelritec.android.server.act.AbstractRussianRouletActivity;
import com.pelritec.android.server.model.PlayerAccount;
import com.pelritec.android.server.slots.WebServiceClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Loads the player's profile from the server, sending the auth cookie and the
 * installed version code.
 */
public final class FindProfileTask extends AsyncTask
{
    private final Activity activity;
    
    public FindProfileTask(Activity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Returns the installed version code as a decimal string (for example 42 becomes "42"), or
     * "none" when the package lookup fails.
     */
    private String getVersionCode()
    {
        String result = "none";
        try
        {
            String statusString = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode + "";
            result = statusString;
        }
        catch(PackageManager.NameNotFoundException e)
        {
        }
        return result;
    }

    @Override
    protected final Object doInBackground(Object... params)
    {
        Map map = new HashMap();
        PropertyInfo property = new PropertyInfo();
        property.name = "email";
        property.type = PropertyInfo.STRING_CLASS;
        // An empty string is sent when no auth cookie has been stored yet.
        map.put(property, PrefsHelper.getPrefs(activity).getString("authCookie", ""));
        
        property = new PropertyInfo();
        property.name = "ver";
        property.type = PropertyInfo.STRING_CLASS;
        map.put(property, getVersionCode());
        
        SoapObject responseValue = (SoapObject) WebServiceClient.callService("findPlayerProfileWithVerAndRef", map);
        List list = WebServiceClient.parseAccount(responseValue);
        return list;
    }

    @Override
    protected final void onPostExecute(Object playerList)
    {
        List list = (List) playerList;
        if (activity instanceof AbstractRussianRouletActivity)
        {
            AbstractRussianRouletActivity abstractRussianRouletActivity = (AbstractRussianRouletActivity) activity;
            // A null profile makes the activity show its no-network dialog.
            if (list.size() > 0)
            {
                abstractRussianRouletActivity.onProfileLoaded((PlayerAccount) list.get(0));
            }
            else
            {
                abstractRussianRouletActivity.onProfileLoaded(null);
            }
        }
    }
}
