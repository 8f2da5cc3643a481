package com.pelritec.android.server;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.pelritec.android.server.slots.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;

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
        PropertyInfo g1 = new PropertyInfo();
        g1.name = "email";
        g1.type = PropertyInfo.STRING_CLASS;
        map.put(g1, PrefsHelper.getPrefs(activity).getString("authCookie", ""));
        
        g1 = new PropertyInfo();
        g1.name = "msid";
        g1.type = PropertyInfo.STRING_CLASS;
        map.put(g1, ServerConfig.appId);
        
        g1 = new PropertyInfo();
        g1.name = "ver";
        g1.type = PropertyInfo.STRING_CLASS;
        map.put(g1, getVersionCode());
        
        SoapPrimitive responseValue = (SoapPrimitive) WebServiceClient.callService("registerUserWithIdAndVer", map);
        return responseValue;
    }

    @Override
    protected final void onPostExecute(Object value)
    {
        SoapPrimitive iObj = (SoapPrimitive) value;
        String str = "";
        if(iObj != null)
        {
            str = iObj.toString();
        }
        listener.onResult(str);
    }
}
