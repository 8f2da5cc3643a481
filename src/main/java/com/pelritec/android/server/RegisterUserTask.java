package com.pelritec.android.server;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.pelritec.android.server.slots.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the user with the server, sending the auth cookie, the app id and
 * the installed version code, and hands the response text to the listener.
 */
public final class RegisterUserTask extends AsyncTask
{
    private final Activity activity;
    private StringCallback listener;
    
    public RegisterUserTask(Activity activity, StringCallback listener)
    {
        super();
        this.activity = activity;
        this.listener = listener;
    }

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
        org.a.a.g g1 = new org.a.a.g();
        g1.h = "email";
        g1.l = org.a.a.g.b;
        map.put(g1, PrefsHelper.getPrefs(activity).getString("authCookie", ""));
        
        g1 = new org.a.a.g();
        g1.h = "msid";
        g1.l = org.a.a.g.b;
        map.put(g1, ServerConfig.appId);
        
        g1 = new org.a.a.g();
        g1.h = "ver";
        g1.l = org.a.a.g.b;
        map.put(g1, getVersionCode());
        
        org.a.a.i responseValue = (org.a.a.i) WebServiceClient.callService("registerUserWithIdAndVer", map);
        return responseValue;
    }

    @Override
    protected final void onPostExecute(Object value)
    {
        org.a.a.i iObj = (org.a.a.i) value;
        String str = "";
        if(iObj != null)
        {
            str = iObj.toString();
        }
        listener.onResult(str);
    }
}
